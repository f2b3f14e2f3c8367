// Stand-in for androidx DataStore's Preferences; a copy is the mutable form.
package m0;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final Map<e, Object> a = new HashMap<>();

    public b_2() {
    }

    public b_2(b_2 from) {
        a.putAll(from.a);
    }

    public Object c(e key) {
        return a.get(key);
    }
}
