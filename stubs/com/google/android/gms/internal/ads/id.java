// Stand-in for the ads SDK's exception for a value no branch of an exhaustive match accepts.
package com.google.android.gms.internal.ads;

public class id extends RuntimeException {
}
