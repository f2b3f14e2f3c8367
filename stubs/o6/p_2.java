// Stand-in for the sessions SDK's entry point: the app and the settings.
package o6;

public final class p_2 {
    public final App a;
    public final Settings b;

    public p_2(App a, Settings b) {
        this.a = a;
        this.b = b;
    }
}
