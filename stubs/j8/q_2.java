// Stand-in for a library holder whose field m is handed to a suspend block.
package j8;

public final class q_2 {
    public Object m;
}
