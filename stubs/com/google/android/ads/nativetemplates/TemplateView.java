// Stand-in for the native ad templates library's ad view.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.internal.ads.zt;
import styles.StyleSet;

public class TemplateView extends FrameLayout {
    public StyleSet styles;
    public zt nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(StyleSet styles) {
        this.styles = styles;
        if (styles.mainBackground != null) {
            setBackground(styles.mainBackground);
        }
    }

    /**
     * Only stores the ad; the templates library's TemplateView also fills its child views from it.
     */
    public void setNativeAd(zt nativeAd) {
        this.nativeAd = nativeAd;
    }
}
