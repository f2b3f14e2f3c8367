// Stand-in for a merged Function0; kind 2 removes a listener from a constraint controller's tracker.
package g9;

import j2.Tracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0<Unit> {
    private final i2.b_2 controller;
    private final Object listener;

    public g_2(int kind, Object a, Object b) {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        controller = (i2.b_2) a;
        listener = b;
    }

    @Override
    public Unit invoke() {
        Tracker t = controller.a;
        synchronized (t.c) {
            if (t.d.remove(listener) && t.d.isEmpty()) {
                t.stop();
            }
        }
        return Unit.INSTANCE;
    }
}
