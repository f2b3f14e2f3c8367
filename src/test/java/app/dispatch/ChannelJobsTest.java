/*
 * Robolectric tests of TaggedDispatcher method-channel handling: error events, the
 * sensitive-content channel, localized strings and Scribe stylus calls. rec turns each reply into
 * one string in got, and call clears got first, so the list holds one call's replies and an empty
 * list means the dispatcher never replied.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.PropertyInvalidatedCache;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import channels.CallResult;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.iu0;
import errors.ErrorEvent;
import io.flutter.embedding.engine.dart.EngineMessenger;
import java.util.ArrayList;
import java.util.List;
import messaging.StandardCallCodec;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import plugins.PluginHost;

@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * Successes read ok plus the value, errors the code, message and details joined by spaces,
     * notImplemented none.
     */
    private final CallResult rec = new CallResult() {
        public void success(Object r) { got.add("ok " + r); }
        public void error(String c, String m, Object d) { got.add(c + " " + m + " " + d); }
        public void notImplemented() { got.add("none"); }
    };

    private List<Object> call(TaggedDispatcher d, String method, Object args) {
        got.clear();
        d.onMethodCall(new iu0(method, args), rec);
        return got;
    }

    @Test
    public void sendEventRepliesWithTheCodeAsText() {
        // Kind 1 wraps rec; ErrorEvent(7, boom) becomes error("7", "boom", null), as error takes
        // its code as a String.
        new TaggedDispatcher(1, rec).sendEvent(new ErrorEvent(7, "boom"));
        assertEquals(List.of("7 boom null"), got);
    }

    @Test
    public void sensitiveContentCallGetsNoReply() {
        EngineMessenger m = new EngineMessenger();
        // The dispatcher is built for its effect on m; the encoded call then gets no reply, so
        // got::add never runs.
        new TaggedDispatcher(m, 3);
        m.send("flutter/sensitivecontent",
                StandardCallCodec.INSTANCE.encodeMethodCall(new iu0("x", null)), got::add);
        assertEquals(List.of(), got);
    }

    @Test
    public void localizationAnswersInTheAskedLocale() throws Exception {
        es0 target = new es0(null, new PluginHost(getApplication()));
        TaggedDispatcher d = new TaggedDispatcher(6, target);
        String get = "Localization.getStringResource";
        // ad_label resolves to Ad with no locale and to Annonce for fr and fr_CA, so the
        // region-qualified locale reaches the French string.
        assertEquals(List.of("ok Ad"), call(d, get, new JSONObject("{key:ad_label}")));
        assertEquals(List.of("ok Annonce"), call(d, get, new JSONObject("{key:ad_label,locale:fr}")));
        assertEquals(List.of("ok Annonce"), call(d, get, new JSONObject("{key:ad_label,locale:fr_CA}")));
        // Without key the JSONObject lookup fails, replied as code error, message No value for
        // key, details null.
        assertEquals(List.of("error No value for key null"), call(d, get, new JSONObject()));
        assertEquals(List.of("none"), call(d, "other", null));
        // Clearing target.o leaves the call with no reply of any kind.
        target.o = null;
        assertEquals(List.of(), call(d, get, new JSONObject("{key:ad_label}")));
    }

    @Test
    public void scribeUsesTheInputMethodManager() {
        InputMethodManager imm = getApplication().getSystemService(InputMethodManager.class);
        View view = new View(getApplication());
        PluginHost host = new PluginHost(getApplication());
        host.delegate = new es0(imm, view);
        TaggedDispatcher d = new TaggedDispatcher(0, host);
        // Swaps the manager's private stylus cache for one that computes true, so both
        // availability calls answer true.
        ReflectionHelpers.setField(imm, "mStylusHandwritingAvailableCache",
                new PropertyInvalidatedCache<Integer, Boolean>(4, "t") {
                    public Boolean recompute(Integer user) { return true; }
                });
        assertEquals(List.of("ok true"), call(d, "Scribe.isStylusHandwritingAvailable", null));
        assertEquals(List.of("ok true"), call(d, "Scribe.isFeatureAvailable", null));
        assertEquals(List.of("ok null"), call(d, "Scribe.startStylusHandwriting", null));
        // Starting handwriting replies null and the shadow records the delegate's view as the
        // handwriting target.
        assertEquals(List.of(view), Shadows.shadowOf(imm).getStylusHandwritingViews());
        assertEquals(List.of("none"), call(d, "other", null));
        // Without a delegate the dispatcher sends no reply.
        host.delegate = null;
        assertEquals(List.of(), call(d, "Scribe.isFeatureAvailable", null));
    }
}
