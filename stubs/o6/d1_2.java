// Stand-in for the sessions SDK's Time: an instant in ms.
package o6;

public final class d1_2 {
    public final long c;

    public d1_2(long c) {
        this.c = c;
    }

    public static d1_2 a() {
        return new d1_2(System.currentTimeMillis());
    }
}
