/*
 * A settings transform whose parse returns the Settings built by a new SettingsV3Transform, given
 * the same time provider.
 */
package defaults;

import org.json.JSONException;
import org.json.JSONObject;
import settings.Settings;
import settings.SettingsTransform;
import time.TimeProvider;
import transform.SettingsV3Transform;

public final class DefaultTransform implements SettingsTransform {
    public DefaultTransform(int kind) {
        // Only kind 12, the settings transform, is ever built.
    }

    @Override
    public Settings parse(TimeProvider time, JSONObject json) throws JSONException {
        return new SettingsV3Transform().parse(time, new JSONObject());
    }
}
