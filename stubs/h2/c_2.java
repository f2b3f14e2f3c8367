// Stand-in for androidx WorkManager's ConstraintsState.
package h2;

public abstract class c_2 {
}
