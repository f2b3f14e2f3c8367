/*
 * Handles one decoded method call and answers through the given CallResult.
 */
package messaging;

import channels.CallResult;
import com.google.android.gms.internal.ads.iu0;

public interface CallHandler {
    void onMethodCall(iu0 call, CallResult result);
}
