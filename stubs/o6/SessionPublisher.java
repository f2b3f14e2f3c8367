// Stand-in for the sessions SDK's session publisher: its context and the sessions it logged.
package o6;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.CoroutineContext;

public final class SessionPublisher {
    public final CoroutineContext e;
    public final List<SessionDetails> logged = new CopyOnWriteArrayList<>();

    public SessionPublisher(CoroutineContext e) {
        this.e = e;
    }
}
