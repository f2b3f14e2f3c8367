// Stand-in for androidx DataStore's SimpleActor: a queue, a pending count and a consumer run in a scope.
package a3;

import app.sessions.dispatch.DispatchingSuspendLambda;

public final class o_2 {
    public final q8.u n;
    public final Object o;
    public final s8.e p = new s8.e();
    public final w6.h_2 q = new w6.h_2();

    public o_2(q8.u n, Object o) {
        this.n = n;
        this.o = o;
    }

    /** Queues v; the first pending message launches the consuming loop. */
    public void offer(Object v) {
        p.e(v, null);
        if (q.n.getAndIncrement() == 0) {
            q8.w_2.o(n, null, null, new DispatchingSuspendLambda(this, null, 8), 3);
        }
    }
}
