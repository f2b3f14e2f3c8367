// Stand-in for kotlinx.coroutines' ChannelFlowOperator.
package t8;

public final class d_2 {
    public final h_2 q;

    public d_2(h_2 q) {
        this.q = q;
    }

    /** collectTo: sends each upstream value into the scope. */
    public Object d(s8.r_2 scope, Object k) {
        return q.a(scope::e, k);
    }
}
