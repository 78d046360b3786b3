/*
 * A node of a job's list of handlers, as kotlinx.coroutines keeps them: job is the job it is
 * attached to, isOnCancelling says whether it runs as soon as that job starts cancelling (rather
 * than when it completes), and invoke runs it with the cause.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;

public abstract class JobNode {
    public JobSupport job;

    public final JobSupport getJob() {
        return job;
    }

    public abstract boolean isOnCancelling();

    public abstract void invoke(Throwable cause);
}
