// Stand-in for androidx WorkManager's BaseConstraintController.
package i2;

public abstract class b_2 {
    public final j2.Tracker a;

    protected b_2(j2.Tracker a) {
        this.a = a;
    }

    /** Whether the state leaves the constraint unmet. */
    public abstract boolean e(Object state);

    /** The reason sent with NotMet. */
    public abstract int d();
}
