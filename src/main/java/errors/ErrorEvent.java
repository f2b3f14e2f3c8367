/*
 * Immutable error event made of an int code and a message.
 */
package errors;

public final class ErrorEvent {
    public final int code;
    public final String message;

    public ErrorEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
