/*
 * Runs a WorkerWrapper and turns every outcome into a WorkerResolution passed to
 * worker.workDatabase.n. A WorkerStoppedException becomes ResetWorkerStatus with its reason, and
 * cancellation becomes FailedResolution. Any other throwable is logged and also becomes
 * FailedResolution.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class WorkerTask(private val worker: WorkerWrapper) {
    suspend fun runWorker(): Any? {
        return this.worker.runWorker()
    }

    suspend fun runGuarded(): Any? {
        var result: WorkerResolution
        try {
            result = withContext(this.worker.workerContext) { runWorker() } as WorkerResolution
        } catch (stopped: WorkerStoppedException) {
            result = ResetWorkerStatus(stopped.reason)
        } catch (e: CancellationException) {
            result = FailedResolution()
        } catch (e: Throwable) {
            e31.e().d(WorkerWrapperLog.TAG, "Unexpected error in WorkerWrapper", e)
            result = FailedResolution()
        }
        return this.worker.workDatabase.n(ResolutionTransaction(result, this.worker))
    }
}
