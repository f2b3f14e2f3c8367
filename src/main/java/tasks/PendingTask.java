/*
 * Abstract task state read through isSuccessful and getException; TaskImpl extends it.
 */
package tasks;

public abstract class PendingTask {
    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
