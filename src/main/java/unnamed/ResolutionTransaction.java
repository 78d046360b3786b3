/*
 * The transaction that records how a run of a unit of work ended. With no work table behind the
 * database there is nothing to update; call answers that the work need not be rescheduled.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResolutionTransaction implements Callable<Object> {
    public final WorkerResolution resolution;
    public final WorkerWrapper worker;

    public ResolutionTransaction(WorkerResolution resolution, WorkerWrapper worker) {
        this.resolution = resolution;
        this.worker = worker;
    }

    @Override
    public Object call() {
        return Boolean.FALSE;
    }
}
