/*
 * Holds an int kind fixed at construction.
 */
package support;

public final class SwitchedComponent {
    public final int kind;

    public SwitchedComponent(int kind) {
        this.kind = kind;
    }
}
