/*
 * Checks that DirectExecutor.instance runs a task at once on the calling thread, seen through a
 * one-element array, and lets the task's exception reach the caller as the same object.
 */
package concurrent.direct;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DirectExecutorTest {
    @Test
    public void runsOnTheCallingThreadAndPassesItsExceptionOn() {
        Thread[] ran = new Thread[1];
        DirectExecutor.instance.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        IllegalStateException thrown = new IllegalStateException();
        assertSame(thrown, assertThrows(IllegalStateException.class,
                () -> DirectExecutor.instance.execute(() -> { throw thrown; })));
    }
}
