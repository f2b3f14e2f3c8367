// Stand-in for the sessions SDK's remote settings: a cache filled from a fetched JSON by the app's case 12.
package r6;

import app.sessions.dispatch.DispatchingSuspendLambda;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public final class c_2 implements o6.SettingsProvider {
    public static final int g = 86400;
    public final SettingsCache e = new SettingsCache();
    private final Function0<JSONObject> fetch;

    public c_2(Function0<JSONObject> fetch) {
        this.fetch = fetch;
    }

    @Override
    public Boolean a() {
        g_2 cfg = e.a.getValue();
        return cfg == null ? null : cfg.enabled;
    }

    /** updateSettings: fetches and stores the settings. */
    public Object b(Object k) {
        return new DispatchingSuspendLambda(this, null, 12).invoke(fetch.invoke(), k);
    }
}
