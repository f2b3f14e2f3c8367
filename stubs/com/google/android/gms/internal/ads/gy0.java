// Stand-in for an ads SDK class whose e hands a string to a suspend block.
package com.google.android.gms.internal.ads;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class gy0 {
    public final Function2 a;

    public gy0(Function2 a) {
        this.a = a;
    }

    public static Object e(gy0 g, String s, Continuation<Object> c) {
        return g.a.invoke(s, c);
    }
}
