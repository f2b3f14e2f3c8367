/*
 * A listener with a single release method.
 */
package tasks;

public interface CancelListener {
    void release();
}
