/*
 * A native ad platform view keyed by ad id. A second holder with the same id replaces the first in
 * manager.holders, so AdManager.create returns the newest one.
 */
package nativeads;

import android.content.Context;
import android.view.View;
import com.google.android.ads.nativetemplates.TemplateView;
import io.flutter.plugin.platform.PlatformView;
import manager.AdManager;
import templates.TemplateStyle;

/** A native ad shown as a platform view; registers itself with its manager. */
public final class NativeAdHolder implements PlatformView {
    public final int adId;
    public final AdManager manager;
    public final Context context;
    public final TemplateStyle templateStyle;
    public TemplateView templateView;

    public NativeAdHolder(int adId, AdManager manager, Context context, TemplateStyle templateStyle) {
        this.adId = adId;
        this.manager = manager;
        this.context = context;
        this.templateStyle = templateStyle;
        manager.holders.put(adId, this);
    }

    @Override
    public View getView() {
        // Returns whatever templateView holds, which is null until it is assigned.
        return templateView;
    }
}
