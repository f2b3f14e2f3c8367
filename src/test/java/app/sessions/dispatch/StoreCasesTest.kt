/*
 * Runs numbered cases of L, built with the case's inputs first and its number last. Each case
 * checks what go() returns, what reaches stores, channels and subscribers, and what ShadowLog
 * captured. Stores are the stub g0_2, whose updates queue on an actor, so tests read its flow a
 * after the call returns. Under runTest the clock is virtual, so advanceTimeBy and runCurrent
 * decide when producers run.
 */
package app.sessions.dispatch

import android.net.Uri
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StoreCasesTest {
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    /**
     * Leaves one fresh Subscriber, with enabled still false, as the only registered entry, so a
     * test sees only its own.
     */
    private fun subscriber() = o5.Subscriber().also { p6.c_2.a.subscribers.run { clear(); put("crash", o5.i_2(it)) } }

    @Test
    fun case4SendsNothingWhenCancelledSooner() = runTest {
        lateinit var timer: Job
        // The producer body runs only once the scheduler advances, so timer is set during
        // advanceTimeBy below; reading it sooner would throw.
        val states = produce<Any?>(capacity = Channel.UNLIMITED) { timer = launch { L(null, s8.r_2(this@produce), null, 4).go() } }
        // Cancelling at 999 ms comes before any delay of a second or more could end; the 5000 ms
        // after it show that nothing is sent or logged late.
        advanceTimeBy(999)
        timer.cancel()
        advanceTimeBy(5000)
        assertNull(states.tryReceive().getOrNull())
        assertTrue(logs(h2.o_2.a).isEmpty())
    }

    @Test
    fun case5RunsMigrationsInOrderInOneUpdate() = runTest {
        val store = i0.g0_2("a", u())
        var updates = 0
        val api = i0.l_2 { t, k -> updates++; store.a(t, k) }
        // Migrations apply in list order, "a" to "ab" to "abc" (the reverse would give "acb"), and
        // the single update shows both ran in one transform.
        L(null, listOf<(Any?) -> Any?>({ "${it}b" }, { "${it}c" }), null, 5).go(api)
        assertEquals("abc", store.a.value)
        assertEquals(1, updates)
    }

    @Test
    fun case7UpdateCompletesOrFailsItsAck() = runTest {
        val store = i0.g0_2("x", u())
        assertEquals("x1", call { store.a({ v: Any?, _: Any? -> "${v}1" }, it) })
        assertEquals("x1", store.a.value)
        // The stub fails the ack with the transform's exception instead of setting the flow, so
        // "boom" reaches the caller and "x1" stays stored.
        val failed = runCatching { call { store.a({ _: Any?, _: Any? -> error("boom") }, it) } }
        assertEquals("boom", failed.exceptionOrNull()?.message)
        assertEquals("x1", store.a.value)
    }

    @Test
    fun case9ListenersGetTheStateAndTheLastOneStopsTheTracker() = runTest {
        val tracker = object : j2.Tracker() {
            var running = 0
            override fun a(): Any = "off"
            override fun c() { running++ }
            override fun stop() { running-- }
        }
        val ctl = object : i2.b_2(tracker) {
            override fun e(state: Any?) = state == "off"
            override fun d() = 7
        }
        fun states() = produce<Any?>(capacity = Channel.UNLIMITED) { L(null, ctl, null, 9).go(s8.r_2(this)) }
        val first = states()
        runCurrent()
        // The initial state "off" makes e true, so the first message is NotMet with reason d() =
        // 7.
        assertEquals(7, (first.tryReceive().getOrThrow() as h2.b_2).a)
        assertEquals(1, tracker.running)
        tracker.setState("on")
        assertSame(h2.a_2.a, first.tryReceive().getOrThrow())
        val second = states()
        runCurrent()
        assertSame(h2.a_2.a, second.tryReceive().getOrThrow())
        // A single initial-state log shows the tracker started once for both listeners;
        // takeLast(21) keeps exactly ": initial state = off".
        assertEquals(listOf(": initial state = off"), logs(j2.f_2.a).map { it.takeLast(21) })
        first.cancel()
        runCurrent()
        assertEquals(1, tracker.running)
        // Only cancelling the last listener stops the shared tracker and leaves d empty.
        second.cancel()
        runCurrent()
        assertEquals(0, tracker.running)
        assertTrue(tracker.d.isEmpty())
    }

    @Test
    fun case10ListensOnlyWithASubscriberAndSessionsEnabled() = runTest {
        val sub = subscriber()
        suspend fun init(local: Boolean?, remote: String) =
            o6.p_2(o6.App(), o6.Settings({ local }, r6.c_2 { JSONObject("{\"app_quality\":{$remote}}") }))
                .also { L(it, o6.t0_2(), null, 10).go() }
        // The subscriber is still disabled, so even with sessions on locally nothing listens.
        val off = init(true, "")
        assertTrue(off.a.j.isEmpty() && off.b.b.e.a.value == null)
        assertEquals(listOf("No Sessions subscribers. Not listening to lifecycle events."), logs("FirebaseSessions"))
        sub.enabled = true
        // A local true outweighs a remote false; with neither set, sessions count as on.
        assertEquals(1, init(true, "\"sessions_enabled\":false").a.j.size)
        assertEquals(1, init(null, "").a.j.size)
        assertEquals(0, init(null, "\"sessions_enabled\":false").a.j.size)
        assertTrue("Sessions SDK disabled. Not listening to lifecycle events." in logs("FirebaseSessions"))
    }

    @Test
    fun case11FallsBackToANewSessionWhenTheUpdateFailsAfterTimeout() = runTest {
        val sub = subscriber()
        val gen = object : o6.SessionGenerator() {
            override fun a(cur: o6.SessionDetails) = if (cur.a == "bad") error("disk full") else o6.SessionDetails("new")
        }
        val pub = o6.SessionPublisher(Dispatchers.Unconfined)
        val old = o6.d1_2(0)
        fun data(id: String, bg: o6.d1_2?) = o6.h0(o6.SessionDetails(id), bg, mapOf("k" to 1))
        fun repo(id: String) = o6.z0_2(gen, pub, i0.g0_2(data(id, old), u()), null)
        val ok = repo("s0")
        assertEquals(Unit, L(ok, data("s0", old), null, 11).go())
        assertEquals("new", (ok.e.a.value as o6.h0).a.a)
        val failing = repo("bad")
        // The stored session "bad" makes the generator throw; with no background time passed, the
        // failure is only logged, and nothing is kept in h or published.
        assertEquals(Unit, L(failing, data("s1", null), null, 11).go())
        assertTrue(failing.h == null && pub.logged.isEmpty())
        assertTrue("App foregrounded, failed to update data. Message: disk full" in logs("FirebaseSessions"))
        val stale = data("s1", old)
        // With a background time passed, the same failure falls back: h gets "new", a null
        // background time and stale's map, and "new" is published and given to the subscriber.
        L(failing, stale, null, 11).go()
        assertEquals(listOf("new", null, stale.c), failing.h.run { listOf(a.a, b, c) })
        assertEquals(listOf("new"), pub.logged.map { it.a })
        assertEquals("new", sub.sessionId)
        assertEquals(listOf("Subscribers notified of session new (FALLBACK)"), logs("Sessions"))
    }

    @Test
    fun case12StoresTheFetchedSettings() = runTest {
        val t0 = System.currentTimeMillis()
        // updatedMs must lie between the test's start and this check, so the fetch stamps its own
        // time.
        suspend fun fetch(json: String) = r6.c_2 { JSONObject(json) }.also { r -> call { r.b(it) } }.e.a.value
            .run { assertTrue(updatedMs in t0..System.currentTimeMillis()); listOf(enabled, samplingRate, timeoutS, cacheDurationS) }
        assertEquals(listOf(true, 0.5, 1800, 3600), fetch(
            """{"app_quality":{"sessions_enabled":true,"sampling_rate":0.5,"session_timeout_seconds":1800,"cache_duration":3600}}"""))
        // Without app_quality every value stays null except the cache duration, which falls back
        // to 86400.
        assertEquals(listOf(null, null, null, 86400), fetch("{}"))
    }

    @Test
    fun cases14And18HandTheArgumentToTheManager() = runBlocking {
        val got = mutableListOf<Any?>()
        val uri = Uri.parse("https://example.com/t")
        val m = object : u0.Measurement() { override fun d(trigger: Uri, k: Any?): Any { got += trigger; return Unit } }
        assertEquals(Unit, L(u0.a_2(m), uri, null, 14).go())
        val req = x0.a_2()
        val t = object : v0.Topics() { override fun b(request: x0.a_2, k: Any?): Any { got += request; return "topics" } }
        // Each manager method's return value comes back from go(), and got holds uri then req,
        // each passed on once.
        assertEquals("topics", L(v0.a_2(t), req, null, 18).go())
        assertEquals(listOf(uri, req), got)
    }

    @Test
    fun case20EditsUnderALockThatNestedEditsHitAndThrowsClear() = runTest {
        val key = m0.e("k")
        for (scope in listOf(u(), CoroutineScope(Dispatchers.Unconfined).u())) { // update queued, then done at once
            val ds = y5.b_2(i0.g0_2(m0.b_2(), scope))
            suspend fun edit(f: (m0.b_2) -> Unit) = L(ds, f, null, 20).go() as m0.b_2
            var nested: Throwable? = null
            // withTimeout's exception is itself an IllegalStateException, so only the message
            // check below tells a clear rejection from a hang.
            val out = edit { it.a[key] = "v"; nested = runCatching { runBlocking { withTimeout(1000) { edit {} } } }.exceptionOrNull() }
            assertEquals(listOf("v", "v"), listOf(out.c(key), (ds.c.a.value as m0.b_2).c(key)))
            assertTrue(nested is IllegalStateException)
            assertTrue(nested!!.message!!.startsWith("Don't call JavaDataStorage.edit() from within an existing edit() callback."))
            // A throwing callback passes its exception on, and the next edit still succeeds, so a
            // failure leaves later edits unblocked.
            assertEquals("boom", runCatching { edit { error("boom") } }.exceptionOrNull()?.message)
            assertEquals("w", edit { it.a[key] = "w" }.c(key))
        }
    }

    @Test
    fun case21ReadsTheFirstSnapshot() = runTest {
        // Each read makes a new key; the stub key compares by name, so it still finds the stored
        // entry.
        suspend fun read(store: i0.g0_2, key: String) = L(y5.b_2(store), m0.e(key), null, 21).go()
        val store = i0.g0_2(m0.b_2().apply { a[m0.e("k")] = "v" }, u())
        assertEquals("v", read(store, "k"))
        assertNull(read(store, "x"))
        // A data flow that hands on no value gives null, like a missing key.
        assertNull(read(object : i0.g0_2(null, u()) { override fun getData() = t8.h_2 { _, _ -> Unit } }, "k"))
    }
}
