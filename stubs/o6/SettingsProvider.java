// Stand-in for the sessions SDK's settings source.
package o6;

public interface SettingsProvider {
    /** sessionEnabled, or null when unset. */
    Boolean a();
}
