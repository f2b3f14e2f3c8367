// Stand-in for the ads SDK's feature flag: a key and its default value.
package com.google.android.gms.internal.ads;

public class ul {
    public final String key;
    public final Object defaultValue;

    public ul(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
