// Stand-in for androidx WorkManager's ConstraintsMet.
package h2;

public final class a_2 extends c_2 {
    public static final a_2 a = new a_2();
}
