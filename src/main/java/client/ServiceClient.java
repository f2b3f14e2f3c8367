package client;

import android.os.IBinder;
import android.os.IInterface;

/** A client of a bound service; its interface is made once from the bound binder. */
public abstract class ServiceClient {
    private IBinder binder;
    private IInterface service;

    protected abstract IInterface createService(IBinder binder);

    public synchronized void onServiceConnected(IBinder binder) {
        this.binder = binder;
        this.service = null;
    }

    public synchronized IInterface getService() {
        if (binder == null) {
            throw new IllegalStateException("Not connected to the service");
        }
        if (service == null) {
            service = createService(binder);
        }
        return service;
    }
}
