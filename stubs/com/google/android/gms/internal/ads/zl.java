// Stand-in for the ads SDK's table of feature flags.
package com.google.android.gms.internal.ads;

public class zl {
    public static final ul ed = new ul("lmd_overlay_ignore_text", Boolean.FALSE);
}
