/*
 * Runs a suspend block so that two runs never overlap: currentJob is the job of the latest run
 * (null before the first). A new run (BackgroundTaskCoroutine case 2) takes that job out, launches
 * a JobTask that cancels it and waits for it to end before calling block, and stores its own job.
 * block is called with the run's continuation, as a compiled suspend function is.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class SingleJobRunner {
    public final AtomicReference<Job> currentJob = new AtomicReference<>();
    public final Function1 block;

    public SingleJobRunner(Function1 block) {
        this.block = block;
    }
}
