// Stand-in for androidx DataStore's InitializerApi.
package i0;

import kotlin.jvm.functions.Function2;

public interface l_2 {
    /** updateData: stores transform(current) and returns it. */
    Object a(Function2 transform, Object k);
}
