/*
 * A Factory that hands out the Context given at construction on every get call.
 */
package providers;

import android.content.Context;
import inject.Factory;

public final class ContextSupplier implements Factory {
    private final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
