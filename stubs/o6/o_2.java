// Stand-in for the sessions SDK's app-deleted listener: it logs.
package o6;

import android.util.Log;

public final class o_2 implements Runnable {
    private final t0_2 callbacks;

    public o_2(t0_2 callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        Log.w("Sessions", "App deleted; no more sessions for " + callbacks);
    }
}
