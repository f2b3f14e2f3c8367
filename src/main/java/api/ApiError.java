/*
 * Checked exception carrying an API Status. Its message joins the code and the text, e.g.
 * Status(7, "denied") gives "7: denied".
 */
package api;

public final class ApiError extends Exception {
    public final Status status;

    public ApiError(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }

    public static final class Status {
        public final int statusCode;
        public final String statusMessage;

        public Status(int statusCode, String statusMessage) {
            this.statusCode = statusCode;
            this.statusMessage = statusMessage;
        }
    }
}
