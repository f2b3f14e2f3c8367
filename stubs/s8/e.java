// Stand-in for kotlinx.coroutines' unlimited segment channel (BufferedChannel).
package s8;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.internal.Symbol;
import q8.Cont;

public class e implements t_2 {
    public static final AtomicLongFieldUpdater<e> o = AtomicLongFieldUpdater.newUpdater(e.class, "receivers");
    public static final AtomicReferenceFieldUpdater<e, Object> s =
            AtomicReferenceFieldUpdater.newUpdater(e.class, Object.class, "receiveSegment");
    private static final Object NULL = new Symbol("NULL");
    private final AtomicLong senders = new AtomicLong();
    private volatile long receivers;
    private volatile Object receiveSegment;
    private volatile m_2 sendSegment;
    private volatile boolean closed;
    private volatile Throwable closeCause;

    public e() {
        sendSegment = new m_2(0, null);
        receiveSegment = sendSegment;
    }

    /** Sends v: stores it in its cell or hands it to the receiver waiting there; never suspends. */
    @Override
    public Object e(Object v, Object k) {
        while (true) {
            if (closed) {
                // Throws the cause unchecked, as a Kotlin send would.
                ResultKt.throwOnFailure(ResultKt.createFailure(
                        closeCause != null ? closeCause : new ClosedSendChannelException("Channel was closed")));
            }
            m_2 seg = sendSegment;
            long i = senders.getAndIncrement();
            seg = walk(i / g_2.b, seg);
            sendSegment = seg;
            int j = (int) (i % g_2.b);
            if (seg.cells.compareAndSet(j, null, v == null ? NULL : v)) {
                return Unit.INSTANCE;
            }
            Object cell = seg.cells.get(j);
            if (cell instanceof Cont && seg.cells.compareAndSet(j, cell, g_2.o) && ((Cont) cell).tryResume(v)) {
                return Unit.INSTANCE;
            }
        }
    }

    /** Closed and every sent value received. */
    public boolean v() {
        return closed && receivers >= senders.get();
    }

    /** The segment with id, walked to (and made) from from; null if from is past it. */
    public m_2 o(long id, m_2 from) {
        m_2 x = walk(id, from);
        while (x != null) {
            Object cur = s.get(this);
            if (((m_2) cur).c >= x.c || s.compareAndSet(this, cur, x)) {
                break;
            }
        }
        return x;
    }

    private static m_2 walk(long id, m_2 x) {
        while (x.c < id) {
            if (x.next.get() == null) {
                x.next.compareAndSet(null, new m_2(x.c + 1, x));
            }
            x = x.next.get();
        }
        return x.c == id ? x : null;
    }

    /** Receives from cell i of seg for receive index r: the value, g_2.n, g_2.m (waiter left) or g_2.o. */
    public Object G(m_2 seg, int i, long r, Object waiter) {
        while (true) {
            Object cell = seg.cells.get(i);
            if (cell != null) {
                if (cell == g_2.o || cell instanceof Cont) {
                    return g_2.o;
                }
                seg.cells.set(i, g_2.o);
                return cell == NULL ? null : cell;
            }
            if (r < senders.get()) {
                // Its sender has not written yet: poison the cell so the sender moves on.
                if (seg.cells.compareAndSet(i, null, g_2.o)) {
                    return g_2.o;
                }
            } else if (closed) {
                return g_2.o;
            } else if (waiter == null) {
                return g_2.n;
            } else if (seg.cells.compareAndSet(i, null, waiter)) {
                return closed && seg.cells.compareAndSet(i, waiter, g_2.o) ? g_2.o : g_2.m;
            }
        }
    }

    public long s() {
        return senders.get();
    }

    public Throwable q() {
        return closeCause != null ? closeCause : new ClosedReceiveChannelException("Channel was closed");
    }

    /** Closes for sending and fails every waiting receiver with q(). */
    public boolean close(Throwable cause) {
        synchronized (this) {
            if (closed) {
                return false;
            }
            closeCause = cause;
            closed = true;
        }
        m_2 x = sendSegment;
        while (x.next.get() != null) {
            x = x.next.get();
        }
        for (; x != null; x = x.prev) {
            for (int i = 0; i < g_2.b; i++) {
                Object cell = x.cells.get(i);
                if (cell instanceof Cont && x.cells.compareAndSet(i, cell, g_2.o)) {
                    ((Cont) cell).resumeWith(ResultKt.createFailure(q()));
                }
            }
        }
        return true;
    }
}
