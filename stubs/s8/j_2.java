// Stand-in for kotlinx.coroutines' ChannelResult.Closed.
package s8;

public final class j_2 {
    public final Throwable a;

    public j_2(Throwable cause) {
        a = cause;
    }
}
