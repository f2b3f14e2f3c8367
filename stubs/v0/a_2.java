// Stand-in for a holder of Android's topics API.
package v0;

public final class a_2 {
    public final Topics a;

    public a_2(Topics a) {
        this.a = a;
    }
}
