// Stand-in for a Kotlin adapter running a plain (T) -> Unit block as a suspend one.
package h1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2<Object, Object, Object> {
    private final Function1<Object, Object> fn;

    public a_2(Function1 fn, Continuation<Object> completion) {
        this.fn = fn;
    }

    @Override
    public Object invoke(Object p, Object k) {
        fn.invoke(p);
        return Unit.INSTANCE;
    }
}
