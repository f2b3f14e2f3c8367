// Stand-in for the sessions SDK's notification source.
package o6;

public enum w0_2 {
    GENERAL, FALLBACK
}
