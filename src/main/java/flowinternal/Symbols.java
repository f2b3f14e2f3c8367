/*
 * One shared NULL marker, which AtomicState stores in place of a null initial value.
 */
package flowinternal;

import adsclient.Symbol;

public final class Symbols {
    public static final Symbol NULL = new Symbol("NULL");
}
