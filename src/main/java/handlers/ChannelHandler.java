package handlers;

import app.dispatch.TaggedDispatcher;
import channels.CallResult;
import com.google.android.gms.internal.ads.iu0;
import messaging.CallHandler;

/** Sensitive-content calls (kind 12, the only one built) for a dispatcher. */
public final class ChannelHandler implements CallHandler {
    private final Object outer;

    public ChannelHandler(int kind, Object outer) {
        // outer must be a TaggedDispatcher, or onMethodCall throws ClassCastException.
        this.outer = outer;
    }

    @Override
    public void onMethodCall(iu0 call, CallResult result) {
        // No sensitive-content target: no reply.
        if (((TaggedDispatcher) outer).payload == null) {
            return;
        }
        // Every method name gets the same notImplemented answer.
        result.notImplemented();
    }
}
