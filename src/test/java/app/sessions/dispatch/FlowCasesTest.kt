/*
 * Tests the flow, channel and job cases of DispatchingSuspendLambda, aliased as L. go invokes a
 * lambda as a one-argument suspend function, call suspends on a raw continuation, and collector
 * appends every value it receives to a list; upstream feeds 1, 2, 3 into several cases, which must
 * deliver them in order.
 */
package app.sessions.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

typealias L = DispatchingSuspendLambda

suspend fun L.go(a: Any? = null) = (this as suspend (Any?) -> Any?)(a)

/**
 * f returns a value to finish at once, or COROUTINE_SUSPENDED and resumes the continuation later.
 */
suspend fun call(f: (Continuation<Any?>) -> Any?) = suspendCoroutineUninterceptedOrReturn(f)

fun CoroutineScope.u() = object : q8.u { override val coroutineContext = this@u.coroutineContext }

/**
 * Returns Unit so the callback completes without suspending.
 */
fun collector(got: MutableList<Any?>) = t8.i_2 { v, _ -> got += v; Unit }

// Emits 1, 2, 3, suspending before each.
val upstream = t8.h_2 { c, k ->
    suspend { for (v in 1..3) { yield(); call { c.g(v, it) } } }.startCoroutineUninterceptedOrReturn(k as Continuation<Unit>)
}

// Robolectric here too: run plain in the same JVM, coroutines' Android probe leaves android.os.Build failed for later sandboxes.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FlowCasesTest {
    private val echo: suspend (Any?) -> Any? = { yield(); "got $it" }

    @Test
    fun case0OnCompletedOnceWhenTheJobEndsAndWhenTheWaitThrows() = runTest {
        var n = 0
        val work = Job()
        // async starts case 0 on the work job; runCurrent lets it reach its wait before work
        // completes.
        val done = async { L(JobTracker(work), { n++ }, null, 0).go() }
        runCurrent()
        assertEquals(0, n)
        work.complete()
        assertEquals(Unit, done.await())
        assertEquals(1, n)
        val waiting = launch { L(JobTracker(Job()), { n++ }, null, 0).go() }
        runCurrent()
        waiting.cancel()
        // Cancelling the waiter throws out of the wait, and the callback still runs, bringing n to
        // 2.
        runCurrent()
        assertEquals(2, n)
    }

    @Test
    fun case1HandsSecondArgToGy0() = runBlocking {
        val got = mutableListOf<Any?>()
        val block: suspend (Any?) -> Unit = { yield(); got += it }
        // Case 1 with gy0 around block and abc as second argument ends with block having received
        // abc.
        assertEquals(Unit, L(com.google.android.gms.internal.ads.gy0(block as Function2<*, *, *>), "abc", null, 1).go())
        assertEquals(listOf("abc"), got)
    }

    @Test
    fun cases3And6BlockGetsTheHeldFieldAndItsValueComesBack() = runBlocking {
        assertEquals("got r", L(echo, j8.q_2().apply { m = "r" }, null, 3).go())
        // The three-argument constructor is the case 6 path; echo receives w.
        assertEquals("got w", L(echo as Function2<Any?, Any?, Any?>, i0.e("w"), null).go())
    }

    @Test
    fun case8HandsOfferedValuesOnInOrderThenEnds() = runTest {
        val got = mutableListOf<Any?>()
        val scope = CoroutineScope(coroutineContext + Job())
        val actor = a3.o_2(scope.u(), L(null, collector(got), null, 17))
        listOf("a", "b", "c").forEach(actor::offer)
        runCurrent()
        assertEquals(listOf("a", "b", "c"), got)
        assertEquals(0, actor.q.n.get())
        // actor.q.n back at 0 and no active child job show the loop ended after three values.
        assertTrue(scope.coroutineContext.job.children.none { it.isActive })
    }

    @Test
    fun case8WaitsOnAnEmptyChannelForTheNextSend() = runTest {
        val got = mutableListOf<Any?>()
        val actor = a3.o_2(u(), L(null, collector(got), null, 17))
        // With actor.q.n at 1 and the channel empty, case 8 waits until x arrives through
        // actor.p.e, then returns Unit.
        actor.q.n.set(1)
        val loop = async { L(null, actor, null, 8).go() }
        runCurrent()
        assertTrue(got.isEmpty() && loop.isActive)
        actor.p.e("x", null)
        assertEquals(Unit, loop.await())
        assertEquals(listOf("x"), got)
    }

    @Test
    fun case8EndsInTheCloseCauseOrCheckFailed() = runTest {
        val got = mutableListOf<Any?>()
        val actor = a3.o_2(u(), L(null, collector(got), null, 17))
        actor.p.e("x", null)
        val cause = RuntimeException("closed")
        actor.p.close(cause)
        actor.q.n.set(2)
        // With x queued before close and n at 2, case 8 hands x on, then ends in the close cause.
        assertSame(cause, runCatching { L(null, actor, null, 8).go() }.exceptionOrNull())
        assertEquals(listOf("x"), got)
        actor.q.n.set(0)
        assertEquals("Check failed.", runCatching { L(null, actor, null, 8).go() }.exceptionOrNull()!!.message)
    }

    @Test
    fun case13WrapsTheSendOutcome() = runBlocking {
        val ch = s8.e()
        assertEquals(Unit, (L(null, ch, null, 13).go() as s8.l_2).a)
        val cause = RuntimeException("closed")
        ch.close(cause)
        // After close the outcome wraps an s8.j_2 carrying the cause instead of throwing.
        assertSame(cause, ((L(null, ch, null, 13).go() as s8.l_2).a as s8.j_2).a)
    }

    @Test
    fun cases15To19FlowValuesReachTheirTargetsInOrder() = runBlocking {
        val op = t8.d_2(upstream)
        // Case 15 sends the three upstream values into the produce channel, which closes when the
        // block returns so toList can finish.
        val sent = produce<Any?>(capacity = Channel.UNLIMITED) { L(null, op, null, 15).go(s8.r_2(this)) }
        assertEquals(listOf(1, 2, 3), sent.toList())
        for (run in listOf<suspend (MutableList<Any?>) -> Any?>(
            { L(null, op, null, 16).go(collector(it)) },
            { list -> call { upstream.a({ v, k -> L(null, collector(list), null, 17).invoke(v, k) }, it) } },
            { list -> L(upstream, b0.a_2 { list += it }, null, 19).go() },
        )) {
            val got = mutableListOf<Any?>()
            assertEquals(Unit, run(got))
            assertEquals(listOf(1, 2, 3), got)
        }
    }
}
