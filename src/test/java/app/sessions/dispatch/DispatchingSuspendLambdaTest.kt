/*
 * Tests DispatchingSuspendLambda cases 2 and 4 and its guard against resuming before invoke. body
 * casts the lambda to a suspend function with a CoroutineScope receiver so it can be invoked
 * directly.
 */
package app.sessions.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DispatchingSuspendLambdaTest {
    private fun body(l: DispatchingSuspendLambda) = l as suspend CoroutineScope.() -> Any?

    @Test
    fun case2BlockGetsSecondArgAndItsValueComesBack() = runBlocking {
        // delay(1) forces a real suspension, so the result must come back through resumption.
        val block: suspend (Any?) -> Any? = { delay(1); "got $it" }
        assertEquals("got x", body(DispatchingSuspendLambda(block, "x", null, 2)).invoke(this))
    }

    @Test
    fun case4SendsNotMetAfterOneSecond() = runTest {
        val states = produce<Any?>(capacity = Channel.UNLIMITED) {
            // Case 4 is started inside produce so anything it sends lands in states.
            launch(block = body(DispatchingSuspendLambda(null, s8.r_2(this), null, 4)) as suspend CoroutineScope.() -> Unit)
        }
        advanceTimeBy(999)
        // runCurrent is needed because advanceTimeBy does not run tasks due exactly at the new
        // time; nothing is due before 1000 ms.
        runCurrent()
        assertTrue(states.tryReceive().isFailure)
        advanceTimeBy(1)
        runCurrent()
        // At 1000 ms one h2.b_2 arrives with a equal to 7.
        assertEquals(7, (states.tryReceive().getOrThrow() as h2.b_2).a)
    }

    @Test
    fun resumeBeforeInvokeFails() {
        var outcome: Result<Any?>? = null
        val l = DispatchingSuspendLambda(null, null, Continuation(EmptyCoroutineContext) { outcome = it }, 2)
        l.coroutineState = 3
        l.resumeWith(Result.success(Unit))
        // The failure goes to the completion continuation passed as third argument rather than
        // escaping resumeWith.
        val e = outcome!!.exceptionOrNull() as IllegalStateException
        assertEquals("call to 'resume' before 'invoke' with coroutine", e.message)
    }
}
