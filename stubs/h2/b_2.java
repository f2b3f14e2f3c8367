// Stand-in for androidx WorkManager's ConstraintsNotMet, with its reason.
package h2;

public final class b_2 extends c_2 {
    public final int a;

    public b_2(int reason) {
        a = reason;
    }
}
