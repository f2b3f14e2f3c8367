/*
 * Turns a JSON object into Settings, given a TimeProvider; it may throw JSONException.
 */
package settings;

import org.json.JSONException;
import org.json.JSONObject;
import time.TimeProvider;

public interface SettingsTransform {
    Settings parse(TimeProvider time, JSONObject json) throws JSONException;
}
