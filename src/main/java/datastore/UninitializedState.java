/*
 * A single shared state with version -1; the private constructor keeps INSTANCE the only one.
 */
package datastore;

public final class UninitializedState extends StoreState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
