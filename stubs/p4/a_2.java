// Stand-in for androidx DataStore's migration runner and kotlin's intercepted(), with a continuation helper.
package p4;

import i0.l_2;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    /** Applies the migrations (data to data) in order, in one update. */
    public static Object a(List<?> migrations, l_2 api, Continuation<Object> c) {
        // Each migration is a plain function applied every time; DataStore first asks
        // shouldMigrate and calls cleanUp afterwards.
        return api.a((d, k) -> {
            for (Object m : migrations) {
                d = ((Function1<Object, Object>) m).invoke(d);
            }
            return d;
        }, c);
    }

    public static Continuation<Object> j(Continuation<Object> c) {
        return IntrinsicsKt.intercepted(c);
    }

    /** Runs call, then fn on its raw result (value or Result failure): now, or when call resumes. */
    public static Object then(Continuation<Object> k, Function1<Continuation<Object>, Object> call,
            Function1<Object, Object> fn) {
        Continuation<Object> after = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return k.getContext();
            }

            @Override
            public void resumeWith(Object r) {
                try {
                    r = fn.invoke(r);
                } catch (Throwable t) {
                    r = ResultKt.createFailure(t);
                }
                k.resumeWith(r);
            }
        };
        Object r;
        try {
            r = call.invoke(after);
        } catch (Throwable t) {
            r = ResultKt.createFailure(t);
        }
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : fn.invoke(r);
    }
}
