/*
 * reportNull always throws a NullPointerException carrying the message, so it never returns.
 */
package tasks;

public final class Checks {
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
