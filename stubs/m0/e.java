// Stand-in for androidx DataStore's Preferences.Key.
package m0;

public final class e {
    public final String a;

    public e(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e && ((e) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
