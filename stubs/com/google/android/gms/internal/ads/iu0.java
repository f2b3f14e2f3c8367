// Stand-in for the ads SDK's copy of Flutter's method call: method name and arguments.
package com.google.android.gms.internal.ads;

public class iu0 {
    public final Object n;
    public final Object o;

    public iu0(String method, Object args) {
        this.n = method;
        this.o = args;
    }
}
