/*
 * Holds one reference that changes only through compare-and-set on the STATE field updater.
 */
package flow;

import flowinternal.Symbols;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A value swapped atomically; null is held as Symbols.NULL. */
public final class AtomicState {
    /**
     * newUpdater finds the field by the name "state" and requires it to be volatile. Renaming the
     * field or dropping volatile fails when the class initializes.
     */
    public static final AtomicReferenceFieldUpdater<AtomicState, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "state");
    private volatile Object state;

    public AtomicState(Object initial) {
        state = initial == null ? Symbols.NULL : initial;
    }

    public boolean compareAndSet(Object expect, Object update) {
        // Compares by identity. To replace a state built from null, expect must be Symbols.NULL
        // itself.
        return STATE.compareAndSet(this, expect, update);
    }
}
