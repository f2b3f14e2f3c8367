// Stand-in for kotlinx.coroutines' awaitClose.
package c5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;

public final class e0_2 {
    public static Object d(s8.r_2 scope, Function0<Unit> block, Continuation<? super Unit> c) {
        return ProduceKt.awaitClose(scope.a, block, c);
    }
}
