/*
 * A run of a unit of work that was stopped; the work goes back to enqueued, reason is the stop
 * reason.
 */
package unnamed;

public final class ResetWorkerStatus extends WorkerResolution {
    public final int reason;

    public ResetWorkerStatus(int reason) {
        this.reason = reason;
    }
}
