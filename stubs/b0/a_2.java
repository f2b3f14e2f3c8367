// Stand-in for androidx's Consumer.
package b0;

public interface a_2 {
    void accept(Object v);
}
