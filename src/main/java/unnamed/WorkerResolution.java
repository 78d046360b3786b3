/*
 * How a run of a unit of work ended: failed (FailedResolution) or to be reset with a stop reason
 * (ResetWorkerStatus).
 */
package unnamed;

public abstract class WorkerResolution {
}
