// Stand-in for the ads SDK's base binder proxy: a remote binder and its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class wh implements IInterface {
    public final IBinder n;
    public final String o;

    public wh(IBinder n, String o) {
        this.n = n;
        this.o = o;
    }

    @Override
    public IBinder asBinder() {
        return n;
    }
}
