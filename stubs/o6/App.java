// Stand-in for the host app object: a deleted flag and its app-deleted listeners.
package o6;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class App {
    public final List<Object> j = new CopyOnWriteArrayList<>();
    private volatile boolean deleted;

    /** checkNotDeleted. */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("App was deleted");
        }
    }

    public void delete() {
        deleted = true;
        for (Object l : j) {
            ((Runnable) l).run();
        }
    }
}
