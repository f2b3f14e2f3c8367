// Stand-in for the ads SDK's loaded native ad.
package com.google.android.gms.internal.ads;

import adsclient.PaidEventWrapper;
import android.os.RemoteException;

public class zt {
    public final Api a;
    private final Object responseInfo;

    public zt(Api a, Object responseInfo) {
        this.a = a;
        this.responseInfo = responseInfo;
    }

    public Object g() {
        return responseInfo;
    }

    public interface Api {
        void K1(PaidEventWrapper listener) throws RemoteException;
    }
}
