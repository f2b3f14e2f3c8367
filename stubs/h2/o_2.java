// Stand-in for androidx WorkManager's network-constraint log tag.
package h2;

public final class o_2 {
    public static final String a = "NetworkConstraint";
}
