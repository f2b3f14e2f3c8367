// Stand-in for Android's topics API.
package v0;

public abstract class Topics {
    /** getTopics. */
    public abstract Object b(x0.a_2 request, Object k);
}
