// Stand-in for the sessions SDK's SessionData.
package o6;

import java.util.Map;

public final class h0 {
    public final SessionDetails a;
    public final d1_2 b;
    public final Map c;

    public h0(SessionDetails a, d1_2 b, Map c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** copy$default: a set bit i of mask keeps self's field i. */
    public static h0 a(h0 self, SessionDetails a, d1_2 b, Map c, int mask) {
        return new h0((mask & 1) != 0 ? self.a : a, (mask & 2) != 0 ? self.b : b, (mask & 4) != 0 ? self.c : c);
    }
}
