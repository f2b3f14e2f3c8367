// Stand-in for androidx WorkManager's ConstraintTracker: a lock, its listeners and the last state.
package j2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

public abstract class Tracker {
    public final Object c = new Object();
    public final Set<Object> d = new LinkedHashSet<>();
    public Object e;

    /** Reads the current state. */
    public abstract Object a();

    /** Starts tracking. */
    public abstract void c();

    public abstract void stop();

    /** Stores a changed state and hands it to each listener (a Consumer). */
    public void setState(Object v) {
        List<Object> listeners;
        synchronized (c) {
            if (Objects.equals(e, v)) {
                return;
            }
            e = v;
            listeners = new ArrayList<>(d);
        }
        for (Object l : listeners) {
            ((Consumer<Object>) l).accept(v);
        }
    }
}
