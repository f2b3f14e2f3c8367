// Stand-in for the sessions SDK's subscriber registry.
package p6;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class c_2 {
    public static final c_2 a = new c_2();
    public final Map<Object, o5.i_2> subscribers = new ConcurrentHashMap<>();

    /** A snapshot of the registered subscribers. */
    public Object b(Object k) {
        return new HashMap<>(subscribers);
    }
}
