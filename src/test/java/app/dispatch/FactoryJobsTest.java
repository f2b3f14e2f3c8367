/*
 * Robolectric tests of TaggedDispatcher's get for several factory kinds and of parseSettings.
 * Version 3 settings are read field by field, version 2 is logged and replaced by defaults, and
 * JSON without settings_version fails.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.Context;
import creation.ContextFactory;
import inject.DelegateFactory;
import inject.InstanceFactory;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import provided.Dependency;
import provided.DependencyWrapper;
import providers.ContextSupplier;
import settings.Settings;
import time.TimeProvider;

@RunWith(RobolectricTestRunner.class)
public class FactoryJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void getBuildsWhatEachKindProvides() {
        // Kind 4 over a ContextSupplier returns the string app.dispatch in this Robolectric app.
        assertEquals("app.dispatch", new TaggedDispatcher(4, new ContextSupplier(app)).get());
        Dependency dep = new Dependency() { };
        DelegateFactory delegate = new DelegateFactory();
        TaggedDispatcher wrapper = new TaggedDispatcher(18, delegate);
        // Kind 18 throws IllegalStateException until its DelegateFactory has a delegate, then
        // wraps that factory's dependency.
        assertThrows(IllegalStateException.class, wrapper::get);
        delegate.setDelegate(new InstanceFactory(dep));
        assertSame(dep, ((DependencyWrapper) wrapper.get()).dependency);
        TaggedDispatcher contexts = new TaggedDispatcher(0, new InstanceFactory(app));
        ContextFactory made = (ContextFactory) contexts.get();
        assertSame(app, made.applicationContext);
        // Kind 0 builds a fresh ContextFactory per get, so two calls give distinct objects.
        assertNotSame(made, contexts.get());
    }

    @Test
    public void version3SettingsAreRead() throws Exception {
        long before = System.currentTimeMillis();
        Settings s = parse("{settings_version:3,cache_duration:60,"
                + "features:{collect_reports:false,collect_anrs:true,collect_build_ids:true}}");
        assertEquals(60, s.cacheDurationSeconds);
        // Now is read during parse, so expiry lies between before and after, each plus 60000 ms
        // for cache_duration 60.
        assertTrue(s.expiresAtMillis >= before + 60_000
                && s.expiresAtMillis <= System.currentTimeMillis() + 60_000);
        assertEquals(List.of(false, true, true), List.of(s.collectReports, s.collectAnrs, s.collectBuildIds));
    }

    @Test
    public void otherVersionsAreLoggedAndDefaulted() throws Exception {
        long before = System.currentTimeMillis();
        Settings s = parse("{settings_version:2,cache_duration:60,features:{collect_anrs:true}}");
        assertEquals("Could not determine SettingsJsonTransform for settings version 2."
                + " Using default settings values.",
                ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
        // Neither version 2 value is used: the cache falls back to 3600 s, expiry to at least
        // before + 3600000 ms, and collect_anrs to false though the JSON sets it true.
        assertEquals(3600, s.cacheDurationSeconds);
        assertTrue(s.expiresAtMillis >= before + 3_600_000);
        assertFalse(s.collectAnrs);
        // Without settings_version the parse throws JSONException rather than assuming version 3.
        assertThrows(JSONException.class, () -> parse("{cache_duration:60}"));
    }

    private static Settings parse(String json) throws JSONException {
        return new TaggedDispatcher(0, new TimeProvider()).parseSettings(new JSONObject(json));
    }
}
