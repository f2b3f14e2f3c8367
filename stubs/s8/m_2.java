// Stand-in for kotlinx.coroutines' channel segment: a run of cells linked to its neighbours.
package s8;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class m_2 {
    public final long c;
    final AtomicReference<m_2> next = new AtomicReference<>();
    public final AtomicReferenceArray<Object> cells = new AtomicReferenceArray<>(g_2.b);
    volatile m_2 prev;

    public m_2(long c, m_2 prev) {
        this.c = c;
        this.prev = prev;
    }

    /** After a cell here is done, earlier segments hold no waiter: drop the link so they can go. */
    public void a() {
        prev = null;
    }
}
