/*
 * Runs one unit of work for WorkManager. workerContext is the context the worker runs in (its
 * job), workDatabase the database the outcome is written to in one transaction; runWorker runs the
 * worker and returns how it ended (a WorkerResolution). With no worker class behind it, runWorker
 * reports the run as failed.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class WorkerWrapper(@JvmField val workerContext: CoroutineContext, @JvmField val workDatabase: DatabaseHandle) {
    open suspend fun runWorker(): Any? = FailedResolution()
}
