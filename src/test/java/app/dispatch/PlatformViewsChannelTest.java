/*
 * Robolectric tests of a kind 7 dispatcher that routes platform-view channel calls to views. call
 * stores the reply as one string, null if none came; assertError expects code error, the
 * exception's toString as message and null details. Tests cover creating a native-ad view,
 * per-view calls until dispose, and surface-control queries.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.view.*;
import channels.CallResult;
import com.google.android.gms.internal.ads.*;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.*;
import java.util.*;
import manager.AdManager;
import messaging.StandardCodec;
import nativeads.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import templates.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformViewsChannelTest {
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    o_2 views = new o_2(ctx);
    TaggedDispatcher d = new TaggedDispatcher(7, new es0(null, new m_2(views)));

    String reply;
    boolean touched;

    String call(String method, Object args) {
        reply = null;
        d.onMethodCall(new iu0(method, args), new CallResult() {
            public void success(Object v) { reply = "ok " + v; }
            public void error(String c, String m, Object x) { reply = c + " " + m + " " + x; }
            public void notImplemented() { reply = "ni"; }
        });
        return reply;
    }

    void assertError(String text, String method, Object args) {
        String r = call(method, args);
        // Matching the toString prefix pins the type to IllegalStateException; an empty text
        // accepts any message.
        assertTrue(r, r.startsWith("error java.lang.IllegalStateException: ") && r.endsWith(" null") && r.contains(text));
    }

    @Test
    public void createShowsTheAdsTemplateView() {
        var ads = new AdManager(ctx);
        var style = new TemplateStyle();
        style.templateType = TemplateType.SMALL;
        var holder = new NativeAdHolder(5, ads, ctx, style);
        // Holder 5 is populated before create so the factory can find it.
        new TaggedDispatcher(holder).populateNativeAd(new zt(w -> { }, null));
        views.m.registerViewFactory("ad", ads);
        // params carries holder id 5 in StandardCodec bytes; direction 1 equals
        // View.LAYOUT_DIRECTION_RTL.
        var args = Map.of("id", 1, "viewType", "ad", "direction", 1, "params", StandardCodec.INSTANCE.encode(5).array());
        assertEquals("ok null", call("create", args));
        assertSame(holder, views.u.get(1));
        assertEquals(View.LAYOUT_DIRECTION_RTL, holder.templateView.getLayoutDirection());
        // Without params the id reads as null and no holder matches.
        assertError("No native ad with id null", "create", Map.of("id", 2, "viewType", "ad", "direction", 0));
        assertError("Trying to create a platform view of unregistered type: x", "create", Map.of("id", 2, "viewType", "x", "direction", 0));
    }

    @Test
    public void viewCallsReachTheViewUntilDisposed() {
        View view = new View(ctx);
        view.setOnTouchListener((v, e) -> touched = true);
        // The entry supplies view, so calls with id 1 reach it.
        views.u.put(1, () -> view);
        var id = Map.of("id", 1, "direction", 1);
        // A sixteen-element argument list for touch; the test checks only that the view's listener
        // fires.
        var touch = List.of(1, 0, 0, 0, 1, 0, List.of(Collections.nCopies(9, 1)), 0, 0, 1.0, 1.0, 0, 0, 0, 0, 0);
        assertEquals("ok null".repeat(4), call("setDirection", id) + call("clearFocus", 1) + call("touch", touch) + call("dispose", id));
        assertEquals(View.LAYOUT_DIRECTION_RTL, view.getLayoutDirection());
        assertTrue(touched);
        // After dispose, all four calls fail with IllegalStateException, clearFocus taking a bare
        // id.
        Map.of("setDirection", id, "dispose", id, "touch", touch, "clearFocus", 1).forEach((m, a) -> assertError("", m, a));
    }

    @Test
    public void surfaceControlAndOtherCalls() {
        assertEquals("ok false", call("isSurfaceControlEnabled", null));
        views.q = new FlutterJNI(true);
        // Replacing views.q with FlutterJNI(true) flips the answer to true.
        assertEquals("ok true", call("isSurfaceControlEnabled", null));
        assertEquals("ni", call("other", null));
        d = new TaggedDispatcher(7, new es0(null, null));
        // With es0(null, null) no reply comes, so reply stays null.
        assertNull(call("other", null));
    }
}
