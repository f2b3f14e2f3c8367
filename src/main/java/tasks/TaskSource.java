/*
 * Owns one TaskImpl and completes it by forwarding setResult to it.
 */
package tasks;

public final class TaskSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
