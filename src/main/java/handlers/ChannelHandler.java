package handlers;

import app.dispatch.TaggedDispatcher;
import channels.CallResult;
import com.google.android.gms.internal.ads.iu0;
import messaging.CallHandler;

/** Handles "flutter/sensitivecontent" calls for a dispatcher (kind 12, the only one built). */
public final class ChannelHandler implements CallHandler {
    private final Object outer;

    public ChannelHandler(int kind, Object outer) {
        this.outer = outer;
    }

    @Override
    public void onMethodCall(iu0 call, CallResult result) {
        // Without a sensitive-content target there is nothing to answer with: no reply.
        if (((TaggedDispatcher) outer).payload == null) {
            return;
        }
        result.notImplemented();
    }
}
