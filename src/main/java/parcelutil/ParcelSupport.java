package parcelutil;

public final class ParcelSupport {
    /** Read only to initialize the class; the value is unused. */
    public static int token;
}
