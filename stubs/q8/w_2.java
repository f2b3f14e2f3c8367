// Stand-in for kotlinx.coroutines' top-level functions: delay, ensureActive, scopes, launch, reusable continuations.
package q8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class w_2 {
    public static Object f(long ms, Continuation<? super Unit> c) {
        return DelayKt.delay(ms, c);
    }

    public static void g(CoroutineContext c) {
        JobKt.ensureActive(c);
    }

    /**
     * Each call wraps the reusable continuation in a new Cont, whereas kotlinx.coroutines hands
     * back the CancellableContinuationImpl itself.
     */
    public static Cont l(Continuation<Object> c) {
        return new Cont(CancellableContinuationKt.getOrCreateCancellableContinuation(c));
    }

    public static u b(CoroutineContext c) {
        CoroutineContext scope = CoroutineScopeKt.CoroutineScope(c).getCoroutineContext();
        return () -> scope;
    }

    /** launch; bits 1 and 2 of mask take the default context and start. */
    public static Job o(u s, CoroutineContext c, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(s, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : c,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
