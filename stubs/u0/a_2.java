// Stand-in for a holder of Android's measurement API.
package u0;

public final class a_2 {
    public final Measurement a;

    public a_2(Measurement a) {
        this.a = a;
    }
}
