// Stand-in for the sessions SDK's lifecycle callbacks.
package o6;

public final class t0_2 {
}
