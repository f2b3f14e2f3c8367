// Stand-in for androidx DataStore's Message.Update: a transform and the ack for its result.
package i0;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class t0_2 {
    public final Function2 transform;
    public final CompletableDeferred<Object> ack = CompletableDeferredKt.CompletableDeferred((Job) null);

    public t0_2(Function2 transform) {
        this.transform = transform;
    }
}
