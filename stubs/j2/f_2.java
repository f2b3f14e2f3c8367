// Stand-in for androidx WorkManager's constraint-tracker log tag.
package j2;

public final class f_2 {
    public static final String a = "ConstraintTracker";
}
