// Stand-in for the sessions SDK's settings: local, then remote.
package o6;

public final class Settings {
    public final SettingsProvider a;
    public final r6.c_2 b;

    public Settings(SettingsProvider a, r6.c_2 b) {
        this.a = a;
        this.b = b;
    }

    public Object b(Object k) {
        // Only the remote source is updated here; the SDK also updates its local settings first.
        return b.b(k);
    }
}
