// Stand-in for the Kotlin stdlib's outlined check()/error() failure.
package a5;

public final class l_2 {
    public static void v(String message) {
        throw new IllegalStateException(message);
    }
}
