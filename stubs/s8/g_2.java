// Stand-in for kotlinx.coroutines' buffered-channel constants: segment size and cell-update results.
package s8;

import kotlinx.coroutines.internal.Symbol;

public final class g_2 {
    public static final int b = 32;
    public static final Object m = new Symbol("SUSPEND");
    public static final Object n = new Symbol("SUSPEND_NO_WAITER");
    /** Also the mark of a poisoned, cancelled, closed or used cell. */
    public static final Object o = new Symbol("FAILED");
}
