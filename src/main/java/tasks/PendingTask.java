package tasks;

/** The outcome of an asynchronous operation. */
public abstract class PendingTask {
    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
