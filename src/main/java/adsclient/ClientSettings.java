/*
 * Process-wide flag values: the single static instance owns one Flags table, and its
 * ConcurrentHashMap of overrides lets threads set and read flags without extra locking.
 */
package adsclient;

import com.google.android.gms.internal.ads.ul;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Flags flags = new Flags();

    /** Flag values: an override when one is set, else the flag's default. */
    public static final class Flags {
        private final Map<ul, Object> overrides = new ConcurrentHashMap<>();

        public Object get(ul flag) {
            // A null flag throws NullPointerException while reading defaultValue. That default is
            // also read when an override exists.
            return overrides.getOrDefault(flag, flag.defaultValue);
        }

        public void put(ul flag, Object value) {
            // ConcurrentHashMap refuses null values, so putting null throws NullPointerException
            // instead of clearing the override.
            overrides.put(flag, value);
        }
    }
}
