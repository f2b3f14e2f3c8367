// Stand-in for the sessions SDK's shared session repository.
package o6;

import android.util.Log;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class z0_2 {
    /**
     * Fixed here; the SDK reads this timeout from its settings, defaulting to 30 minutes.
     */
    private static final long TIMEOUT_MS = 30 * 60 * 1000L;
    public final SessionGenerator b;
    public final SessionPublisher c;
    public final i0.g0_2 e;
    public h0 h;

    public z0_2(SessionGenerator b, SessionPublisher c, i0.g0_2 e, h0 h) {
        this.b = b;
        this.c = c;
        this.e = e;
        this.h = h;
    }

    /** Whether the app was in the background longer than the session timeout. */
    public boolean e(h0 data) {
        return data.b != null && d1_2.a().c - data.b.c > TIMEOUT_MS;
    }

    /** notifySubscribers: gives every registered subscriber the session id. */
    public static Object a(z0_2 r, String id, w0_2 type, Continuation<Object> c) {
        return p4.a_2.then(c, p6.c_2.a::b, subscribers -> {
            ResultKt.throwOnFailure(subscribers);
            for (Object s : ((Map<?, ?>) subscribers).values()) {
                ((o5.i_2) s).a.sessionId = id;
            }
            Log.d("Sessions", "Subscribers notified of session " + id + " (" + type + ")");
            return Unit.INSTANCE;
        });
    }
}
