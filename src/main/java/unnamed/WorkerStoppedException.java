/*
 * Thrown into a running unit of work when WorkManager stops it; reason is the stop reason.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WorkerStoppedException extends CancellationException {
    public final int reason;

    public WorkerStoppedException(int reason) {
        this.reason = reason;
    }
}
