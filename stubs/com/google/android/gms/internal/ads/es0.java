// Stand-in for the ads SDK's pair of plugin objects (a channel's target and its helper).
package com.google.android.gms.internal.ads;

public class es0 {
    public Object n;
    public Object o;

    public es0(Object n, Object o) {
        this.n = n;
        this.o = o;
    }
}
