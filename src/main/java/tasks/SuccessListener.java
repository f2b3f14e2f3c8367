/*
 * Receives a task's result through signal.
 */
package tasks;

public interface SuccessListener {
    void signal(Object result);
}
