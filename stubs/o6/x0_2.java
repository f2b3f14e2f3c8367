// Stand-in for the sessions SDK's foreground update: a new session after a long background, background time cleared.
package o6;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class x0_2 implements Function2<Object, Object, Object> {
    private final z0_2 repo;

    public x0_2(z0_2 repo, Continuation<Object> completion, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.repo = repo;
    }

    @Override
    public Object invoke(Object current, Object k) {
        h0 data = (h0) current;
        return h0.a(data, repo.e(data) ? repo.b.a(data.a) : data.a, null, null, 4);
    }
}
