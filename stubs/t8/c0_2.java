// Stand-in for kotlinx.coroutines' firstOrNull on a flow.
package t8;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class c0_2 {
    public static Object g(h_2 f, Continuation<Object> c) {
        Flow<Object> flow = (col, k) -> f.a((v, k2) -> col.emit(v, (Continuation) k2), k);
        return FlowKt.firstOrNull(flow, c);
    }
}
