/*
 * Runs a vt2 worker and turns every outcome into an rt2 passed to worker.g.n. A kt2 becomes qt2
 * with its e, and cancellation becomes ot2. Any other throwable is logged and also becomes ot2.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class WorkerTask(private val worker: vt2) {
    suspend fun runWorker(): Any? {
        return this.worker.c()
    }

    suspend fun runGuarded(): Any? {
        var result: rt2
        try {
            result = withContext(this.worker.l) { runWorker() } as rt2
        } catch (stopped: kt2) {
            result = qt2(stopped.e)
        } catch (e: CancellationException) {
            result = ot2()
        } catch (e: Throwable) {
            e31.e().d(wt2.a, "Unexpected error in WorkerWrapper", e)
            result = ot2()
        }
        return this.worker.g.n(st2(result, this.worker))
    }
}
