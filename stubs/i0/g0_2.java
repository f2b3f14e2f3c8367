// Stand-in for androidx DataStore's store: data in a kx MutableStateFlow, updates run one by one by a write actor.
package i0;

import a3.o_2;
import app.sessions.dispatch.DispatchingSuspendLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import p4.a_2;

/**
 * Keeps data in memory only; DataStore also writes each update to its storage.
 */
public class g0_2 implements l_2 {
    public final MutableStateFlow<Object> a;
    private final o_2 actor;

    public g0_2(Object initial, q8.u scope) {
        a = StateFlowKt.MutableStateFlow(initial);
        actor = new o_2(scope, new DispatchingSuspendLambda(this, null, 7));
    }

    public t8.h_2 getData() {
        return (c, k) -> a.collect((v, k2) -> c.g(v, k2), (Continuation) k);
    }

    @Override
    public Object a(Function2 transform, Object k) {
        t0_2 msg = new t0_2(transform);
        actor.offer(msg);
        return msg.ack.await((Continuation) k);
    }

    /** handleUpdate: stores transform(current) and completes the ack with it, or fails the ack. */
    public static Object c(g0_2 s, t0_2 msg, Continuation<Object> c) {
        return a_2.then(c, k -> msg.transform.invoke(s.a.getValue(), k), r -> {
            if (r instanceof Result.Failure) {
                msg.ack.completeExceptionally(((Result.Failure) r).exception);
            } else {
                s.a.setValue(r);
                msg.ack.complete(r);
            }
            return Unit.INSTANCE;
        });
    }
}
