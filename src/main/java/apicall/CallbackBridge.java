/*
 * Holds a target, a holder and a boolean flag, all fixed at construction.
 */
package apicall;

public final class CallbackBridge {
    public final Object target;
    public final Object holder;
    public final boolean flag;

    public CallbackBridge(Object target, Object holder, boolean flag) {
        this.target = target;
        this.holder = holder;
        this.flag = flag;
    }
}
