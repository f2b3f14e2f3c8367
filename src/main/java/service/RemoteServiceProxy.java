package service;

import android.os.IBinder;
import com.google.android.gms.internal.ads.wh;

/** The remote request service; its call 1 is one-way. */
public final class RemoteServiceProxy extends wh {
    public static final String DESCRIPTOR = "app.dispatch.IRequestService";

    public RemoteServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
