// Stand-in for a library holder whose field b is handed to a suspend block.
package i0;

public final class e {
    public final Object b;

    public e(Object b) {
        this.b = b;
    }
}
