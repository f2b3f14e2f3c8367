// Stand-in for kotlinx.coroutines' SendChannel.
package s8;

public interface t_2 {
    Object e(Object v, Object k);
}
