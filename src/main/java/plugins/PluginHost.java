/*
 * Resolves string resources by name against the app's package. When a locale is given, it switches
 * to that locale through a configuration context.
 */
package plugins;

import android.content.Context;
import android.content.res.Configuration;
import java.util.Locale;

/** Looks up the app's string resources, optionally in another locale. */
public final class PluginHost {
    private final Context context;
    public Object delegate;

    public PluginHost(Context context) {
        this.context = context;
    }

    public String getStringResource(String key, String locale) {
        Context target = context;
        if (locale != null) {
            // Copies the configuration so the context's own configuration stays unchanged.
            Configuration config = new Configuration(context.getResources().getConfiguration());
            // Underscore tags become BCP 47 form, e.g. pt_BR becomes pt-BR, which is the form
            // forLanguageTag needs.
            config.setLocale(Locale.forLanguageTag(locale.replace('_', '-')));
            target = context.createConfigurationContext(config);
        }
        int id = target.getResources().getIdentifier(key, "string", context.getPackageName());
        // getIdentifier returns 0 for an unknown name, so a missing string gives null.
        return id == 0 ? null : target.getString(id);
    }
}
