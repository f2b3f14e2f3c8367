/*
 * Has the same shape as ErrorListener: takes an ErrorEvent through sendEvent.
 */
package events;

import errors.ErrorEvent;

public interface EventCallback {
    void sendEvent(ErrorEvent event);
}
