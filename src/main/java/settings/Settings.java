/*
 * Immutable settings record returned by SettingsTransform.parse. It holds a version,
 * cacheDurationSeconds, expiresAtMillis, and three booleans that choose whether reports, ANRs and
 * build ids are collected.
 */
package settings;

public final class Settings {
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final long expiresAtMillis;
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public Settings(int settingsVersion, int cacheDurationSeconds, long expiresAtMillis,
            boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
