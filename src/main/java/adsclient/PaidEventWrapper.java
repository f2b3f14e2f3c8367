/*
 * Holds one CallbackBridge as its listener, fixed at construction.
 */
package adsclient;

import apicall.CallbackBridge;

public final class PaidEventWrapper {
    public final CallbackBridge listener;

    public PaidEventWrapper(CallbackBridge listener) {
        this.listener = listener;
    }
}
