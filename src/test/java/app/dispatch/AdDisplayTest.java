/*
 * Robolectric tests of TaggedDispatcher's native-ad, renderer and overlay paths. load fills a
 * styled NativeAdHolder through populateNativeAd, and the first tests read back the template view,
 * the paid-event listener and the response info kept by ads. The later tests record renderer calls
 * in log and overlay effects on the handler h.
 */
package app.dispatch;

import static org.junit.Assert.*;

import adsclient.*;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.*;
import io.flutter.embedding.engine.renderer.*;
import java.lang.ref.WeakReference;
import java.util.*;
import manager.AdManager;
import nativeads.NativeAdHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import render.RenderSurface;
import templates.*;

@RunWith(RobolectricTestRunner.class)
public class AdDisplayTest {
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    AdManager ads = new AdManager(ctx);
    /**
     * Receives whatever the ad passes to its first argument; the first test expects a
     * PaidEventWrapper whose listener targets ads.
     */
    List<PaidEventWrapper> paid = new ArrayList<>();

    /**
     * Takes four TextStyles in call-to-action, primary, secondary, tertiary order; entries may be
     * null.
     */
    NativeAdHolder load(zt ad, TextStyle... t) {
        var style = new TemplateStyle();
        style.templateType = TemplateType.MEDIUM;
        style.callToActionStyle = t[0];
        style.primaryTextStyle = t[1];
        style.secondaryTextStyle = t[2];
        style.tertiaryTextStyle = t[3];
        var holder = new NativeAdHolder(4, ads, ctx, style);
        new TaggedDispatcher(holder).populateNativeAd(ad);
        return holder;
    }

    /**
     * text(2) gives colour 2, ITALIC and 12f; i must be 0 to 3, the FontStyle indexes.
     */
    static TextStyle text(int i) {
        return new TextStyle(new android.graphics.drawable.ColorDrawable(i), null, FontStyle.values()[i], 10f + i);
    }

    @Test
    public void nativeAdGetsStyledTemplate() {
        zt ad = new zt(paid::add, "info");
        var view = load(ad, text(0), text(1), text(2), text(3)).templateView;
        var s = view.styles;
        assertSame(ad, view.nativeAd);
        assertEquals(List.of(0, 1, 2, 3, 10f, 11f, 12f, 13f), List.of(s.callToActionTextColor, s.primaryTextColor,
                s.secondaryTextColor, s.tertiaryTextColor, s.callToActionTextSize, s.primaryTextSize,
                s.secondaryTextSize, s.tertiaryTextSize));
        assertEquals(Arrays.stream(FontStyle.values()).map(FontStyle::toTypeface).toList(),
                List.of(s.callToActionTypeface, s.primaryTypeface, s.secondaryTypeface, s.tertiaryTypeface));
        assertSame(ads, paid.get(0).listener.target);
        assertEquals("info", ads.responseInfos.get(4));
    }

    @Test
    public void paidEventFailureOrGoneHolder() {
        TextStyle none = new TextStyle(null, null, null, null);
        // The ad's first argument throws RemoteException; this is logged under tag Ads and the
        // response info is still stored under id 4.
        load(new zt(w -> { throw new RemoteException(); }, "info"), none, none, none, null);
        assertEquals("Failed to setOnPaidEventListener", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals("info", ads.responseInfos.get(4));
        // Kind 17 over a cleared WeakReference has no holder, so population must not reach the
        // ad's first argument, whose fail() would end the test.
        new TaggedDispatcher(17, new WeakReference<>(null)).populateNativeAd(new zt(w -> fail(), 0));
    }

    String log = "";

    j_2 renderer(String n) {
        return new j_2() {
            public void a(FlutterUiDisplayListener l) { log += "+" + n; }
            public void g(FlutterUiDisplayListener l) { log += "-" + n; }
        };
    }

    @Test
    public void listenerFollowsTheRendererOnResume() {
        var surface = new RenderSurface(new android.view.SurfaceView(ctx));
        var d = new TaggedDispatcher(0, surface);
        d.attachRenderer(renderer("1"));
        d.onResume();
        d.attachRenderer(renderer("2"));
        d.onResume();
        d.detachRenderer();
        d.onResume();
        // The log expects a then g on renderer 1, the same pair on renderer 2, and no further
        // calls.
        assertEquals("+1-1+2-2", log);
        assertEquals(0, surface.surfaceView.getAlpha(), 0);
    }

    x0_2 h = new x0_2();

    void fire(int code, String text) {
        // A new dispatcher wraps the shared h for each event, so state carries across fires only
        // through h.
        new TaggedDispatcher(0, h).onLmdOverlayEvent(new q31(code, text));
    }

    @Test
    public void overlayEventsReachTheHandler() {
        fire(8152, "t");
        ClientSettings.instance.flags.put(zl.ed, true);
        fire(8153, "u");
        ClientSettings.instance.flags.put(zl.ed, false);
        for (int c : new int[] {8155, 8160, 8161, 8162, 8154}) fire(c, null);
        // After these seven codes, h.n holds t and h.events holds six entries: three with empty
        // maps and three FailedToOpen carrying 8160 to 8162.
        assertEquals("t [Opened={}, Clicked={}, Close={}, FailedToOpen={error=8160}, FailedToOpen={error=8161}, "
                + "FailedToOpen={error=8162}]", h.n + " " + h.events.toString().replace("onLMDOverlay", ""));
        h.o = h;
        h.m = true;
        fire(8157, "v");
        // After 8157, n and o are null, m is false, and the event count stays at six.
        assertEquals("[null, null, false, 6]", Arrays.asList(h.n, h.o, h.m, h.events.size()).toString());
    }
}
