/*
 * Makes a RemoteServiceProxy for each connected binder, so ServiceClient.getService returns a
 * proxy over the latest binder.
 */
package service;

import android.os.IBinder;
import android.os.IInterface;
import client.ServiceClient;

public final class RemoteServiceClient extends ServiceClient {
    @Override
    protected IInterface createService(IBinder binder) {
        return new RemoteServiceProxy(binder);
    }
}
