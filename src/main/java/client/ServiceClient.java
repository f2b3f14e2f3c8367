package client;

import android.os.IBinder;
import android.os.IInterface;

/** A client of a bound service; its interface is made once per bound binder. */
public abstract class ServiceClient {
    private IInterface service;

    protected abstract IInterface createService(IBinder binder);

    public synchronized void onServiceConnected(IBinder binder) {
        // Replaces any earlier interface, so a later connect switches to the new binder.
        service = createService(binder);
    }

    public synchronized IInterface getService() {
        // Calls before the first connect fail here instead of returning null.
        if (service == null) {
            throw new IllegalStateException("Not connected to the service");
        }
        return service;
    }
}
