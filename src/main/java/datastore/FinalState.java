/*
 * A state carrying an error, with version Integer.MAX_VALUE, which no int version can exceed.
 */
package datastore;

public final class FinalState extends StoreState {
    public final Throwable error;

    public FinalState(Throwable error) {
        super(Integer.MAX_VALUE);
        this.error = error;
    }
}
