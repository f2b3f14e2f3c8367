// Stand-in for the sessions SDK's registered-subscriber entry.
package o5;

public final class i_2 {
    public final Subscriber a;

    public i_2(Subscriber a) {
        this.a = a;
    }
}
