/*
 * A state carrying an error along with the version it belongs to.
 */
package datastore;

public final class ReadErrorState extends StoreState {
    public final Throwable error;

    public ReadErrorState(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
