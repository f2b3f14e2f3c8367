// Stand-in for kotlinx.coroutines' Flow.
package t8;

public interface h_2 {
    Object a(i_2 c, Object k);
}
