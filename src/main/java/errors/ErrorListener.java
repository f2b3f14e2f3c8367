/*
 * Receives ErrorEvent values through sendEvent.
 */
package errors;

public interface ErrorListener {
    void sendEvent(ErrorEvent event);
}
