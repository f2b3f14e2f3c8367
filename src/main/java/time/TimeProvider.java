/*
 * Instance-based source of wall-clock milliseconds, read from System.currentTimeMillis.
 */
package time;

public final class TimeProvider {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
