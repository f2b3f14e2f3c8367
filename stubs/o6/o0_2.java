// Stand-in for the sessions SDK's launch block that logs a new session.
package o6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class o0_2 implements Function2<Object, Object, Object> {
    private final SessionPublisher publisher;
    private final SessionDetails session;

    public o0_2(SessionPublisher publisher, SessionDetails session, Continuation<Object> completion) {
        this.publisher = publisher;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object k) {
        // This stub records every session; the SDK first checks its collection and sampling
        // settings before sending.
        publisher.logged.add(session);
        return Unit.INSTANCE;
    }
}
