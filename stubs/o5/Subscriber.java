// Stand-in for a sessions subscriber: its data-collection flag and the last session id it was given.
package o5;

public class Subscriber {
    public volatile boolean enabled;
    public volatile String sessionId;

    public boolean f() {
        return enabled;
    }
}
