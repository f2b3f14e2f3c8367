// Stand-in for kotlinx.coroutines' FlowCollector.
package t8;

public interface i_2 {
    Object g(Object v, Object k);
}
