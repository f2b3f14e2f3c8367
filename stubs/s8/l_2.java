// Stand-in for kotlinx.coroutines' ChannelResult.
package s8;

public final class l_2 {
    public final Object a;

    public l_2(Object holder) {
        a = holder;
    }
}
