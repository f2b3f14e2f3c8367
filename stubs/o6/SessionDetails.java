// Stand-in for the sessions SDK's SessionDetails.
package o6;

public final class SessionDetails {
    public final String a;

    public SessionDetails(String a) {
        this.a = a;
    }
}
