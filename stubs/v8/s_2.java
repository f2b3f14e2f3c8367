// Stand-in for a kotlinx.coroutines holder class that the receive loop reads only for its class init.
package v8;

public final class s_2 {
    public static final Object a = new Object();
}
