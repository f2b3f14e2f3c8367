package app.sessions.dispatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/** Tracker of a coroutine Job: join suspends until the job ends. */
public final class JobTracker {
    public final Job job;

    public JobTracker(Job job) {
        this.job = job;
    }

    public static Object join(JobTracker tracker, Continuation<? super Unit> continuation) {
        // From Java this returns COROUTINE_SUSPENDED while the job is active, else Unit at once.
        return tracker.job.join(continuation);
    }
}
