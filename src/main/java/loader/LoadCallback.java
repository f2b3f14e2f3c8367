/*
 * Single-method callback that receives a zt value in populateNativeAd.
 */
package loader;

import com.google.android.gms.internal.ads.zt;

public interface LoadCallback {
    void populateNativeAd(zt ad);
}
