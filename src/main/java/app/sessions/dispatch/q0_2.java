package app.sessions.dispatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/** Tracker of a coroutine Job: b suspends until the job ends. */
public final class q0_2 {
    public final Job a;

    public q0_2(Job a) {
        this.a = a;
    }

    public static Object b(q0_2 t, Continuation<? super Unit> c) {
        return t.a.join(c);
    }
}
