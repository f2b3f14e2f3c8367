// Stand-in for androidx DataStore's Java wrapper: the store and a per-thread edit flag.
package y5;

public final class b_2 {
    public final ThreadLocal<Boolean> b = new ThreadLocal<>();
    public final i0.g0_2 c;

    public b_2(i0.g0_2 c) {
        this.c = c;
    }
}
