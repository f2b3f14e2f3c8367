// Stand-in for kotlinx.coroutines' reusable cancellable continuation as a channel's receive waiter.
package q8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuationImpl;
import s8.g_2;
import s8.m_2;

/**
 * The receive waiter that goes into a channel cell is this wrapper around the continuation,
 * whereas kotlinx.coroutines stores the CancellableContinuationImpl itself there.
 */
public final class Cont implements Continuation<Object> {
    public final CancellableContinuationImpl<Object> cc;

    public Cont(CancellableContinuationImpl<Object> cc) {
        this.cc = cc;
    }

    /** On cancellation, marks cell i of seg failed so a sender skips it. */
    public void a(m_2 seg, int i) {
        cc.invokeOnCancellation(t -> {
            seg.cells.compareAndSet(i, this, g_2.o);
            return Unit.INSTANCE;
        });
    }

    public void k(Object v, Function3 onCancel) {
        cc.resume(v, onCancel);
    }

    public void A() {
        cc.releaseClaimedReusableContinuation$kotlinx_coroutines_core();
    }

    public Object s() {
        return cc.getResult();
    }

    public boolean tryResume(Object v) {
        Object token = cc.tryResume(v, null);
        if (token == null) {
            return false;
        }
        cc.completeResume(token);
        return true;
    }

    @Override
    public CoroutineContext getContext() {
        return cc.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        cc.resumeWith(result);
    }
}
