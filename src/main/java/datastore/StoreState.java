/*
 * Base of the store states; each carries an int version fixed at construction.
 */
package datastore;

public abstract class StoreState {
    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}
