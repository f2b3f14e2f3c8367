/*
 * Completion state guarded by the instance lock. setResult or setException marks the task complete
 * once. getResult then returns the result, or rethrows the stored exception wrapped in
 * RuntimeException.
 */
package tasks;

/** A task completed exactly once, with a result or an exception. */
public final class TaskImpl extends PendingTask {
    public boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        // complete() runs first, so a second completion throws before it can overwrite the stored
        // value.
        complete();
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        complete();
        this.exception = exception;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized boolean isSuccessful() {
        // When canceled is set, a completed task with no exception still counts as unsuccessful.
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    private void complete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
