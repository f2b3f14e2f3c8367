/*
 * A store state holding a value together with its version.
 */
package datastore;

public final class DataState extends StoreState {
    public final Object value;

    public DataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
