// Stand-in for kotlinx.coroutines' ProducerScope, handing on to the real one.
package s8;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;

public final class r_2 implements t_2 {
    public final ProducerScope<Object> a;

    public r_2(ProducerScope<Object> a) {
        this.a = a;
    }

    /** trySend: false when the channel is full or closed. */
    public boolean g(Object v) {
        try {
            return a.offer(v);
        } catch (Exception closed) {
            return false;
        }
    }

    @Override
    public Object e(Object v, Object k) {
        return a.send(v, (Continuation) k);
    }
}
