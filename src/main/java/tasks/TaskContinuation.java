/*
 * Maps a finished PendingTask to a value in handleAppSetResult.
 */
package tasks;

public interface TaskContinuation {
    Object handleAppSetResult(PendingTask task);
}
