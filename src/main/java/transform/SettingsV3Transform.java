/*
 * Builds Settings from version 3 JSON; an absent features object is treated as empty, so
 * collect_reports defaults to true and the other two flags to false.
 */
package transform;

import org.json.JSONException;
import org.json.JSONObject;
import settings.Settings;
import settings.SettingsTransform;
import time.TimeProvider;

/** Parses version 3 settings JSON; missing values take their defaults. */
public final class SettingsV3Transform implements SettingsTransform {
    @Override
    public Settings parse(TimeProvider time, JSONObject json) throws JSONException {
        int cacheSeconds = json.optInt("cache_duration", 3600);
        // Without expires_at, expiry is now plus the cache time: cache_duration 60 gives now +
        // 60000 ms, and 1000L keeps the product in long.
        long expiresAt = json.has("expires_at")
                ? json.getLong("expires_at")
                : time.getCurrentTimeMillis() + cacheSeconds * 1000L;
        JSONObject features = json.has("features") ? json.getJSONObject("features") : new JSONObject();
        return new Settings(
                json.optInt("settings_version", 3),
                cacheSeconds,
                expiresAt,
                features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false));
    }
}
