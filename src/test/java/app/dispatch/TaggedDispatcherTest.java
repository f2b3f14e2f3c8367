/*
 * Robolectric tests of three TaggedDispatcher kinds read through payload or currentValue: kind 2
 * wraps a CountDownLatch, kind 5 a Handler, kind 11 a data-store state holder. merged shows which
 * of two states the holder keeps.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import datastore.DataState;
import datastore.FinalState;
import datastore.ReadErrorState;
import datastore.StoreState;
import datastore.UninitializedState;
import flow.AtomicState;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedDispatcherTest {
    @Test
    public void latchIsFreedOnceByAnyOfItsCalls() throws Exception {
        assertFreedBy(d -> d.release());
        assertFreedBy(d -> d.signal("x"));
        assertFreedBy(d -> d.onFailure(new Exception()));
    }

    private static void assertFreedBy(Consumer<TaggedDispatcher> call) throws Exception {
        TaggedDispatcher d = new TaggedDispatcher(2);
        CountDownLatch latch = (CountDownLatch) d.payload;
        Thread waiter = new Thread(() -> {
            try {
                latch.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        waiter.start();
        // Spinning until WAITING ensures the call lands after await began; the isAlive check fails
        // fast if the latch was already open and the waiter finished.
        while (waiter.getState() != Thread.State.WAITING) {
            assertTrue(waiter.isAlive());
            Thread.yield();
        }
        call.accept(d);
        // The join is capped at 5 seconds so a latch left closed fails the test instead of hanging
        // it.
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        d.release();
        d.signal(null);
        d.onFailure(new Exception());
        // Extra release, signal and onFailure calls are harmless; the count stays 0.
        assertEquals(0, latch.getCount());
    }

    @Test
    public void kind5PostsAsynchronousMessagesOnTheMainLooper() {
        Handler handler = (Handler) new TaggedDispatcher(5).payload;
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        // The kind 5 Handler runs on the main looper and marks its messages asynchronous.
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void dataStoreStateKeepsNewerDataAndTheFinalState() {
        // Built by TaggedDispatcher(11) the holder starts at UninitializedState, not null.
        assertSame(UninitializedState.INSTANCE, new TaggedDispatcher(11).currentValue());
        assertNull(new TaggedDispatcher(11, new AtomicState(null)).currentValue());
        DataState v3 = new DataState("a", 3);
        DataState v4 = new DataState("c", 4);
        ReadErrorState error = new ReadErrorState(new Exception(), 1);
        // Same version keeps the stored value, a newer version replaces it, and data replaces a
        // read error or UninitializedState.
        assertSame(v3, merged(v3, new DataState("b", 3)));
        assertSame(v4, merged(v3, v4));
        assertSame(v4, merged(error, v4));
        FinalState last = new FinalState(new Exception());
        // A FinalState is kept even against newer data.
        assertSame(last, merged(last, v4));
        assertSame(v4, merged(UninitializedState.INSTANCE, v4));
    }

    private static StoreState merged(StoreState stored, StoreState next) {
        TaggedDispatcher d = new TaggedDispatcher(11);
        d.mergeValue(stored);
        // The first merge into a fresh holder stores its argument as is.
        assertSame(stored, d.currentValue());
        d.mergeValue(next);
        return d.currentValue();
    }
}
