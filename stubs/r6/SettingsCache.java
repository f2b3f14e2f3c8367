// Stand-in for the sessions SDK's settings cache, over a kx MutableStateFlow.
package r6;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsCache {
    public final MutableStateFlow<g_2> a = StateFlowKt.MutableStateFlow(null);

    public Object c(g_2 cfg, Object k) {
        // This cache is kept in memory only, unlike the SDK's, which also persists to a DataStore.
        a.setValue(cfg);
        return Unit.INSTANCE;
    }
}
