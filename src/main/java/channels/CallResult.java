package channels;

/** The reply to one method call: exactly one of these is called, at most once. */
public interface CallResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
