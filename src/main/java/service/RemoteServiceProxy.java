/*
 * Wraps a remote binder and passes it, along with the DESCRIPTOR interface name, to its base
 * class.
 */
package service;

import android.os.IBinder;
import com.google.android.gms.internal.ads.wh;

public final class RemoteServiceProxy extends wh {
    public static final String DESCRIPTOR = "app.dispatch.IRequestService";

    public RemoteServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
