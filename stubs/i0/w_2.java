// Stand-in for a merged flow collector; kind 2 hands each value to a Consumer.
package i0;

import kotlin.Unit;

public final class w_2 implements t8.i_2 {
    private final b0.a_2 consumer;

    public w_2(int kind, Object target) {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        consumer = (b0.a_2) target;
    }

    @Override
    public Object g(Object v, Object k) {
        consumer.accept(v);
        return Unit.INSTANCE;
    }
}
