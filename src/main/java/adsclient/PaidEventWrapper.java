package adsclient;

import apicall.CallbackBridge;

/** Paid-event listener handed to a native ad. */
public final class PaidEventWrapper {
    public final CallbackBridge listener;

    public PaidEventWrapper(CallbackBridge listener) {
        this.listener = listener;
    }
}
