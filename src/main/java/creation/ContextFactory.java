/*
 * Bundles the application context with a SwitchedComponent wall clock and a TimeProvider monotonic
 * clock. All three are final and set once in the constructor.
 */
package creation;

import android.content.Context;
import support.SwitchedComponent;
import time.TimeProvider;

public final class ContextFactory {
    public final Context applicationContext;
    public final SwitchedComponent wallClock;
    public final TimeProvider monotonicClock;

    public ContextFactory(Context applicationContext, SwitchedComponent wallClock,
            TimeProvider monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
