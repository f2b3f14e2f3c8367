package concurrent.direct;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task immediately on the calling thread.
 */
public final class DirectExecutor implements Executor {

    /**
     * Shared instance; the class holds no state.
     */
    public static final DirectExecutor instance = new DirectExecutor();

    @Override
    public final void execute(Runnable task) {
        // Runs synchronously; exceptions from the task propagate to the caller of execute.
        task.run();
    }
}
