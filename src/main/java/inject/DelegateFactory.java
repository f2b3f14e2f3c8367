package inject;

/** Forwards to a factory set after construction, for dependency cycles. */
public final class DelegateFactory implements Factory {
    private Factory delegate;

    public void setDelegate(Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (delegate == null) {
            // Calling get before setDelegate fails here with a clear message, not a
            // NullPointerException.
            throw new IllegalStateException("Delegate not set");
        }
        return delegate.get();
    }
}
