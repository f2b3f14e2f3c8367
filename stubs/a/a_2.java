// Stand-in for androidx DataStore's Preferences edit().
package a;

import i0.g0_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import m0.b_2;

public final class a_2 {
    /** Runs transform on a copy of the preferences, stores the copy and returns it. */
    public static Object k(g0_2 store, Function2 transform, Continuation<Object> c) {
        return store.a((p, k) -> {
            b_2 copy = new b_2((b_2) p);
            return p4.a_2.then((Continuation) k, k2 -> transform.invoke(copy, k2), r -> {
                ResultKt.throwOnFailure(r);
                return copy;
            });
        }, c);
    }
}
