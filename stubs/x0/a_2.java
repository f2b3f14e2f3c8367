// Stand-in for Android's GetTopicsRequest.
package x0;

public final class a_2 {
}
