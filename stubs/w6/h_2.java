// Stand-in for kotlinx atomicfu's AtomicInt.
package w6;

import java.util.concurrent.atomic.AtomicInteger;

public final class h_2 {
    public final AtomicInteger n = new AtomicInteger();
}
