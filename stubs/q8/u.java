// Stand-in for kotlinx.coroutines' CoroutineScope.
package q8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface u extends CoroutineScope {
    default CoroutineContext c() {
        return getCoroutineContext();
    }
}
