/*
 * Runs a two-argument suspend function whose body is picked by caseId, so one class serves many
 * coroutine blocks. Callers enter through invoke, which calls create to build a fresh instance
 * bound to the new continuation and then starts invokeSuspend with a successful Unit result.
 * invokeSuspend switches on caseId and then on coroutineState, which records where to resume: 0
 * runs from the start, 1 or 2 resumes after the matching suspension, and an unlisted value takes
 * the error branch. Cases store their next state before a call that may return
 * COROUTINE_SUSPENDED, so the resumed call lands after that call with the callee's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.sessions.dispatch

import android.net.Uri
import android.util.Log

import com.google.android.gms.internal.ads.gy0

import i0.t0_2

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import o6.d1_2
import o6.w0_2
import o6.x0_2
import o6.z0_2

import org.json.JSONException
import org.json.JSONObject

// Several unrelated suspend lambdas share this class; caseId selects the body that runs.
class DispatchingSuspendLambda(
    var firstArg: Any?,
    val secondArg: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Records where to resume for every case. It must be written before each call that may
     * suspend, because a resume re-enters invokeSuspend and picks the branch from this value
     * alone. Fresh instances start at 0.
     */
    var coroutineState = 0

    /**
     * Leaves firstArg null. create later fills it with the invoke argument for the cases that read
     * it, such as 5 and 7.
     */
    constructor(secondArg: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(null, secondArg, completion, caseId)

    /**
     * Always tags the instance as case 6, with the block as firstArg and the holder as secondArg.
     * create uses this constructor to copy a case 6 instance.
     */
    constructor(block: Function2<Any?, Any?, Any?>, holder: i0.e, completion: Continuation<Any?>?) :
        this(block, holder, completion, 6)

    /**
     * Builds a fresh instance with create rather than running this one, then starts it with
     * Result.success(Unit). p2 must be a Continuation or the cast throws. The return is either the
     * body's value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Every branch builds a new instance at coroutineState 0 on the given completion; only the
        // handling of value differs. A caseId not listed below becomes 21, which invokeSuspend's
        // else branch handles.
        val next = completion as Continuation<Any?>
        return when (caseId) {
            // These cases take the invoke argument as firstArg, replacing whatever this instance
            // held, and carry secondArg over.
            5, 7, 9, 12, 13, 15, 16, 17 -> DispatchingSuspendLambda(secondArg, next, caseId).also { it.firstArg = value }
            // Case 6 is rebuilt through its own constructor, which re-casts both arguments, so a
            // wrong type fails here rather than in invokeSuspend.
            6 -> DispatchingSuspendLambda(firstArg as Function2<Any?, Any?, Any?>, secondArg as i0.e, next)
            // Case 8 drops both value and firstArg. Its body later uses firstArg as scratch space
            // for the current receiver.
            8 -> DispatchingSuspendLambda(secondArg, next, 8)
            // These cases keep both captured arguments and ignore value.
            0, 1, 2, 3, 4, 10, 11, 14, 18, 19, 20 -> DispatchingSuspendLambda(firstArg, secondArg, next, caseId)
            else -> DispatchingSuspendLambda(firstArg, secondArg, next, 21)
        }
    }

    /**
     * Most cases follow the same steps. In state 0, result.getOrThrow() surfaces a failure passed
     * in at start, then the state advances and the suspending call runs. In the resume state,
     * result.getOrThrow() rethrows the callee's failure or yields its value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            // onCompleted runs exactly once whether JobTracker.join finishes or throws, on a fresh start
            // and on a resume. The invalid-state branch skips it.
            0 -> {
                val onCompleted = secondArg as Function0<*>
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val tracker = firstArg as JobTracker
                            coroutineState = 1
                            // If join completes without suspending, control leaves the when and
                            // reaches the single onCompleted call below. If it suspends, the
                            // resumed call goes through state 1 instead.
                            if (JobTracker.join(tracker, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            onCompleted.invoke()
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            onCompleted.invoke()
                            throw e
                        }
                    }
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                onCompleted.invoke()
                return Unit
            }
            1 -> {
                // The state is read before result.getOrThrow(). A resume therefore only rethrows a
                // failure or returns Unit. Unlike the other cases, every nonzero state, including
                // unexpected ones, is treated as a resume.
                val state = coroutineState
                result.getOrThrow()
                if (state == 0) {
                    val p1 = firstArg as gy0
                    val p2 = secondArg as String
                    coroutineState = 1
                    if (gy0.e(p1, p2, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        coroutineState = 1
                        // The block's return value is passed back unchanged: COROUTINE_SUSPENDED
                        // if it suspended, otherwise its result. No code runs after it in state 0.
                        return block.invoke(secondArg, this)
                    }
                    // On resume, the block's result or its failure becomes this lambda's result
                    // directly.
                    1 -> return result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        // Only the m field of the secondArg object is passed to the block, not the
                        // object itself. Otherwise this case works like case 2.
                        val request = (secondArg as j8.q_2).m
                        coroutineState = 1
                        return block.invoke(request, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            4 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        coroutineState = 1
                        // Passes 1000L and this continuation. Whether the call completes at once
                        // or after a resume in state 1, execution reaches the log and send below
                        // once.
                        if (q8.w_2.f(1000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                d2.w_2.e().a(h2.o_2.a, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                val producer = secondArg as s8.r_2
                // Runs only after the call above has finished, never on the error path.
                producer.g(h2.b_2(7))
                return Unit
            }
            5 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val api = firstArg as i0.l_2
                        val migrations = secondArg as List<*>
                        coroutineState = 1
                        // The migrations list comes from secondArg and the api object from the
                        // invoke argument, because create copies value into firstArg for case 5.
                        if (p4.a_2.a(migrations, api, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        // Hands the block the b field of the holder, not the holder itself. The
                        // rest matches case 2.
                        val workSpec = (secondArg as i0.e).b
                        coroutineState = 1
                        return block.invoke(workSpec, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            7 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val update = firstArg as t0_2
                        val store = secondArg as i0.g0_2
                        coroutineState = 1
                        // The update comes from the invoke argument and the store from the
                        // captured secondArg. The call's result is discarded and the lambda
                        // returns Unit.
                        if (i0.g0_2.c(store, update, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                // Consumes queued messages for the actor until its shared AtomicInteger counter
                // drops to zero, decrementing it once per handled message. State 1 is the wait for
                // the next message and state 2 the wait for the receiver to finish one.
                val actor = secondArg as a3.o_2
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        // The counter must be positive when the loop starts, since each message
                        // decrements it and the loop stops at zero. A value of 0 or less takes the
                        // error path and returns null.
                        if (((actor.q as w6.h_2).n as AtomicInteger).get() <= 0) {
                            a5.l_2.v("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        // firstArg holds the receiver across the wait for a message and is cleared
                        // before the receiver runs.
                        val receiver = firstArg as DispatchingSuspendLambda
                        val message = result.getOrThrow()
                        firstArg = null
                        coroutineState = 2
                        if (receiver.invoke(message, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // For example, with the counter at 3 and nothing else changing it, three
                        // messages are handled and the third decrement returns Unit. Any other
                        // result drops into the loop for the next message.
                        if (((actor.q as w6.h_2).n as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        result.getOrThrow()
                        if (((actor.q as w6.h_2).n as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Receives the next queued message and hands it to the receiver until none remain.
                outer@ while (true) {
                    q8.w_2.g((actor.n as q8.u).c())
                    val receiver = actor.o as DispatchingSuspendLambda
                    val channel = actor.p as s8.e
                    // Stored before any suspension, so a resume in state 1 finds the receiver in
                    // firstArg.
                    firstArg = receiver
                    coroutineState = 1
                    val receiveIndexUpdater = s8.e.o
                    val receiveSegmentRefUpdater = s8.e.s
                    // Starts from the channel's current receive segment and moves only when an
                    // index falls in another one.
                    var segment = receiveSegmentRefUpdater.get(channel) as s8.m_2
                    while (!channel.v()) {
                        // Each attempt takes the next index with getAndIncrement, so a retry never
                        // reuses the index that just failed.
                        val receiveIndex = receiveIndexUpdater.getAndIncrement(channel)
                        val segmentSize = s8.g_2.b
                        // Splits the index into a segment number and a slot. For example, with a
                        // segment size of 32, index 70 maps to segment 2, slot 6.
                        val segmentId = receiveIndex / segmentSize
                        val segmentOffset = (receiveIndex % segmentSize).toInt()
                        if (segment.c != segmentId) {
                            // A null lookup means no segment was returned for that id, so the loop
                            // claims the next index.
                            val found = channel.o(segmentId, segment) ?: continue
                            segment = found
                        }
                        // This first attempt passes no continuation, so a ready value comes back
                        // directly.
                        var value = channel.G(segment, segmentOffset, receiveIndex, null)
                        val suspendMarker = s8.g_2.m
                        // The attempt without a continuation must not yield suspendMarker. That
                        // result takes the error path and returns null.
                        if (value === suspendMarker) {
                            a5.l_2.v("unexpected")
                            return null
                        }
                        val failedMarker = s8.g_2.o
                        // On failedMarker the index is abandoned and the loop claims a new one.
                        // segment.a() runs only when the index is below channel.s().
                        if (value === failedMarker) {
                            if (receiveIndex < channel.s()) {
                                segment.a()
                            }
                            continue
                        }
                        // s8.g_2.n from the first attempt leads to a second attempt that passes a
                        // continuation, so this coroutine can wait on the cell.
                        if (value === s8.g_2.n) {
                            // The continuation wraps this lambda, so a later resume re-enters
                            // invokeSuspend in state 1 with the received message.
                            val continuation = q8.w_2.l(p4.a_2.j(this))
                            try {
                                var cellValue = channel.G(segment, segmentOffset, receiveIndex, continuation)
                                if (cellValue === suspendMarker) {
                                    // The continuation is registered on the segment slot and left
                                    // for a later resume. value then comes from continuation.s()
                                    // below.
                                    continuation.a(segment, segmentOffset)
                                } else {
                                    var resumeNeeded = true
                                    if (cellValue === failedMarker) {
                                        if (receiveIndex < channel.s()) {
                                            segment.a()
                                        }
                                        // Retries restart from the channel's current receive
                                        // segment and use the same index split as the outer loop.
                                        var retrySegment = receiveSegmentRefUpdater.get(channel) as s8.m_2
                                        while (true) {
                                            if (channel.v()) {
                                                // A closed channel resumes the waiting continuation
                                                // with channel.q() as its failure instead of giving
                                                // it a value.
                                                continuation.resumeWith(Result.failure<Any?>(channel.q()))
                                                resumeNeeded = false
                                                break
                                            }
                                            val retryIndex = receiveIndexUpdater.getAndIncrement(channel)
                                            val retrySegmentSize = s8.g_2.b
                                            val retrySegmentId = retryIndex / retrySegmentSize
                                            val retryOffset = (retryIndex % retrySegmentSize).toInt()
                                            if (retrySegment.c != retrySegmentId) {
                                                val found = channel.o(retrySegmentId, retrySegment) ?: continue
                                                retrySegment = found
                                            }
                                            cellValue = channel.G(retrySegment, retryOffset, retryIndex, continuation)
                                            if (cellValue === s8.g_2.m) {
                                                continuation.a(retrySegment, retryOffset)
                                                resumeNeeded = false
                                                break
                                            }
                                            if (cellValue === s8.g_2.o) {
                                                if (retryIndex < channel.s()) {
                                                    retrySegment.a()
                                                }
                                                continue
                                            }
                                            if (cellValue === s8.g_2.n) {
                                                // A continuation-based retry must not return
                                                // s8.g_2.n; that result throws.
                                                throw IllegalStateException("unexpected")
                                            }
                                            retrySegment.a()
                                            break
                                        }
                                    } else {
                                        segment.a()
                                    }
                                    // resumeNeeded stays true only when a value was taken from a
                                    // cell, so the continuation is completed with it once, here.
                                    if (resumeNeeded) {
                                        continuation.k(cellValue, null)
                                    }
                                }
                            } catch (e: Throwable) {
                                // A throw while setting up the wait calls continuation.A() before
                                // propagating.
                                continuation.A()
                                throw e
                            }
                            // continuation.s() yields either a value already delivered or
                            // COROUTINE_SUSPENDED, which the check below returns.
                            value = continuation.s()
                        } else {
                            segment.a()
                        }
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Clears the stored receiver and moves to state 2 before running it, so a
                        // suspending receiver resumes into the decrement step.
                        firstArg = null
                        coroutineState = 2
                        if (receiver.invoke(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Uses the same stop rule as state 2: the loop ends only when this
                        // decrement reaches 0.
                        if (((actor.q as w6.h_2).n as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                        continue@outer
                    }
                    // Reached only when channel.v() is true before a value was taken.
                    throw channel.q()
                }
            }
            9 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val receiverScope = firstArg as s8.r_2
                        val controller = secondArg as i2.b_2
                        // Registration happens under the lock of constraintTracker.c, so the
                        // listener set and the stored state e change together.
                        val listener = i2.a_2(controller, receiverScope)
                        val constraintTracker = controller.a
                        synchronized(constraintTracker.c) {
                            // A listener already in the set causes nothing to be sent.
                            if (constraintTracker.d.add(listener)) {
                                // Only the first listener reads the initial state into e and calls
                                // c(). Later listeners reuse the stored e.
                                if (constraintTracker.d.size == 1) {
                                    constraintTracker.e = constraintTracker.a()
                                    d2.w_2.e().a(j2.f_2.a, constraintTracker.javaClass.simpleName + ": initial state = " + constraintTracker.e)
                                    constraintTracker.c()
                                }
                                // The current state is sent at once. It is h2.b_2 built from
                                // controller.d() when controller.e accepts the stored state,
                                // otherwise h2.a_2.a.
                                val state: h2.c_2 = if (controller.e(constraintTracker.e)) h2.b_2(controller.d()) else h2.a_2.a
                                receiverScope.g(state)
                            }
                        }
                        // Built after the lock is released, and it captures the same listener that
                        // was added above.
                        val unregister = g9.g_2(2, secondArg as i2.b_2, listener)
                        coroutineState = 1
                        if (c5.e0_2.d(receiverScope, unregister, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            10 -> {
                // Runs in three stages: load the subscriber map, wait on settings.b, then decide
                // whether to register the lifecycle listener. A resume in state 2 goes straight to
                // the decision.
                val starter = firstArg as o6.p_2
                val settings = starter.b
                if (coroutineState == 2) {
                    result.getOrThrow()
                } else {
                    val subscribers: Any?
                    when (coroutineState) {
                        0 -> {
                            result.getOrThrow()
                            coroutineState = 1
                            subscribers = p6.c_2.a.b(this)
                            if (subscribers === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> subscribers = result.getOrThrow()
                        else -> {
                            a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val values = (subscribers as Map<*, *>).values
                    // If no subscriber's a.f() returns true, including when the map is empty, the
                    // case stops before touching settings.
                    if (values.none { (it as o5.i_2).a.f() }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                    coroutineState = 2
                    if (settings.b(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The first non-null flag wins. For example, a null settings.a.a() and a false
                // settings.b.a() give false, and two nulls give true.
                val enabled = settings.a.a() ?: settings.b.a() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = starter.a
                    val listener = o6.o_2(secondArg as o6.t0_2)
                    // app.a() runs before the listener is added to app.j.
                    app.a()
                    app.j.add(listener)
                }
                return Unit
            }
            11 -> {
                // Only a failed store update leads to the fallback path. A successful update
                // returns Unit from state 0 or 1.
                val sessionData = secondArg as o6.h0
                val receiver = firstArg as z0_2
                val failure: Exception
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        // The try covers the update call and its suspension check. An Exception is
                        // kept as failure, while other Throwables propagate.
                        failure = try {
                            val store = receiver.e
                            val update = x0_2(receiver, null, 1)
                            coroutineState = 1
                            if (store.a(update, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    // On resume, a failed update arrives through result.getOrThrow() and joins the
                    // same fallback path.
                    1 -> {
                        failure = try {
                            result.getOrThrow()
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    // State 2 is the resume after the fallback call below and ends the case.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${failure.message}")
                // The fallback runs only when receiver.e(sessionData) is true. Otherwise the
                // failure is only logged.
                if (receiver.e(sessionData)) {
                    val update = receiver.b.a(sessionData.a)
                    // receiver.h is replaced by a copy of sessionData carrying the new update
                    // before the launch and the follow-up call use it.
                    receiver.h = o6.h0.a(sessionData, update, null, null, 4)
                    val scope = receiver.c
                    q8.w_2.o(q8.w_2.b(scope.e), null, null, o6.o0_2(scope, update, null), 3)
                    val sessionId = update.a
                    val source = w0_2.FALLBACK
                    coroutineState = 2
                    // Passes the new session id with source FALLBACK.
                    if (z0_2.a(receiver, sessionId, source, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                val fetcher = secondArg as r6.c_2
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        // The fetched JSON arrives as the invoke argument, because create copies
                        // value into firstArg.
                        val settings = firstArg as JSONObject
                        Log.d("FirebaseSessions", "Fetched settings: $settings")
                        var sessionEnabled: Boolean? = null
                        var sampleRate: Double? = null
                        var timeoutSeconds: Int? = null
                        var cacheDuration: Int? = null
                        // Each field stays null unless present. A response without app_quality
                        // stores an entry of nulls plus the default cache duration.
                        if (settings.has("app_quality")) {
                            val appQuality = settings.get("app_quality") as JSONObject
                            try {
                                // Fields are read in order, so if a later read throws
                                // JSONException, the earlier ones keep their values and the rest
                                // stay null.
                                sessionEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean else null
                                sampleRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double else null
                                timeoutSeconds = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int else null
                                if (appQuality.has("cache_duration")) {
                                    cacheDuration = appQuality.get("cache_duration") as Int
                                }
                            } catch (e: JSONException) {
                                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        val store = fetcher.e
                        // When cache_duration is absent, r6.c_2.g supplies the value. For example,
                        // a response giving 3600 stores 3600.
                        val secondsOrDefault = cacheDuration ?: r6.c_2.g
                        // The fetch time is taken when the entry is built, before the store call
                        // can suspend.
                        val fetchTime = d1_2.a().c
                        val entry = r6.g_2(sessionEnabled, sampleRate, timeoutSeconds, secondsOrDefault, fetchTime)
                        coroutineState = 1
                        if (store.c(entry, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            13 -> {
                // Sends Unit to the channel and wraps the outcome instead of letting a failure
                // escape.
                val value: Any = Unit
                val outcome: Result<Any>
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val channel = secondArg as s8.t_2
                        // Any Throwable from the send, whether at the first call or on resume,
                        // becomes a failed Result.
                        outcome = try {
                            coroutineState = 1
                            if (channel.e(value, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            Result.success(value)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            result.getOrThrow()
                            Result.success(value)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure becomes s8.j_2 holding its exception, while success stays Unit. Either
                // way the value is wrapped in s8.l_2 and returned.
                val element: Any = if (outcome.isFailure) s8.j_2(outcome.exceptionOrNull()) else value
                return s8.l_2(element)
            }
            14 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        // Uses the a field of firstArg and the Uri from secondArg. The call's
                        // result is discarded and the case returns Unit.
                        val manager = (firstArg as u0.a_2).a
                        val key = secondArg as Uri
                        coroutineState = 1
                        if (manager.d(key, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            15 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val receiver = firstArg as s8.r_2
                        val operator = secondArg as t8.d_2
                        coroutineState = 1
                        // The receiver comes from the invoke argument, and the result of d is
                        // discarded.
                        if (operator.d(receiver, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            16 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val collector = firstArg as t8.i_2
                        val operator = secondArg as t8.d_2
                        coroutineState = 1
                        // The operator's q field must be a t8.h_2. Its a method receives the
                        // collector taken from the invoke argument.
                        if ((operator.q as t8.h_2).a(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            17 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val initialValue = firstArg
                        val collector = secondArg as t8.i_2
                        coroutineState = 1
                        // Passes the invoke argument unchanged, possibly null, to the collector
                        // held in secondArg.
                        if (collector.g(initialValue, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            18 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val manager = (firstArg as v0.a_2).a
                        val request = secondArg as x0.a_2
                        coroutineState = 1
                        // Returns the manager's result directly, so a suspension or a value passes
                        // straight to the caller, as in case 2.
                        return manager.b(request, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            19 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val flow = firstArg as t8.h_2
                        // Wraps secondArg in a new i0.w_2 built with 2 on each run, then collects
                        // the flow with it.
                        val collector = i0.w_2(2, secondArg as b0.a_2)
                        coroutineState = 1
                        if (flow.a(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            20 -> {
                val store = firstArg as y5.b_2
                // store.b is a flag shared by every edit on this store. It is set while an edit
                // runs, so a nested edit is refused.
                val editing = store.b
                val edited: Any?
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        // For example, an edit started while another is still running, even a
                        // suspended one, sees true, takes the error path and returns null.
                        if (editing.get() == true) {
                            a5.l_2.v("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                            return null
                        }
                        editing.set(true)
                        // The flag is cleared on a throw in either state and after success below.
                        // It stays set while the update is suspended.
                        edited = try {
                            val source = store.c
                            val transform = h1.a_2(secondArg as Function1<Any?, Any?>, null)
                            coroutineState = 1
                            val updated = a.a_2.k(source, transform, this)
                            if (updated === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            updated
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        edited = try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                editing.set(false)
                // Returns the value produced by the update call.
                return edited
            }
            else -> {
                val snapshotValue: Any?
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        // Case 21 and any unlisted id wait on t8.c0_2.g with the store's data
                        // flow, then look up the m0.e key from secondArg in the snapshot.
                        val flow = (firstArg as y5.b_2).c.data
                        coroutineState = 1
                        snapshotValue = t8.c0_2.g(flow, this)
                        if (snapshotValue === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> snapshotValue = result.getOrThrow()
                    else -> {
                        a5.l_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null snapshot returns null without using the key.
                val snapshot = snapshotValue as m0.b_2? ?: return null
                return snapshot.c(secondArg as m0.e)
            }
        }
    }
}
