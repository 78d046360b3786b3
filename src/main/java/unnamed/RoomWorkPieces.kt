/*
 * Small stand-ins for the Room and WorkManager internals that the library copies in
 * ProxyTaskCoroutine (kinds 8, 19 and 21) name; the app calls none of them. TableTracker is Room's
 * invalidation tracker: per-table observer counts under one lock (ObservedCounts, needsSync set
 * when a table gains its first or loses its last observer), the database and the flow of
 * invalidations. SyncBlock is the sync step run in the transaction context; here it only marks
 * the counts as synced. InvalidationCollector hands the observed table names to the observer's
 * collector for each invalidation. DelegateWorker is the worker a constraint-tracking worker runs:
 * its parameters' id and its foreground info as an already completed future, which
 * ForegroundAwait reads. ForegroundTask is the foreground update the updater runs on its serial
 * executor; this stand-in has no notification to update. ExecutorBlock runs a task on an executor.
 */
package unnamed

import android.content.Context
import androidx.work.impl.WorkDatabase_Impl
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class TableTracker(val database: WorkDatabase_Impl, tableCount: Int) {
    val observedCounts = ObservedCounts(tableCount)

    val invalidations: Flow<Any?> = MutableSharedFlow<Any?>()
}

class ObservedCounts(tableCount: Int) {
    val lock = ReentrantLock()

    val counts = LongArray(tableCount)

    @Volatile
    var needsSync = false
}

class SyncBlock(private val tracker: TableTracker, completion: Continuation<Any?>?, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        tracker.observedCounts.needsSync = false
        return Unit
    }
}

class InvalidationCollector(
    private val flag: Ref.ObjectRef<Any?>,
    private val collector: FlowCollector<Any?>?,
    private val tableNames: Array<String>?,
    private val tableIds: IntArray,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector?.emit(tableNames?.toSet())
    }
}

class DelegateWorker(val params: Params, private val foregroundInfo: ForegroundDetails?) {
    class Params(val id: UUID)

    fun foregroundInfoAsync(): Future<ForegroundDetails?> = CompletableFuture.completedFuture(foregroundInfo)
}

object ForegroundAwait {
    fun await(future: Future<*>, worker: DelegateWorker, continuation: Continuation<Any?>): Any? = future.get()
}

class ForegroundTask(
    private val updater: ForegroundUpdater,
    private val id: UUID,
    private val info: ForegroundDetails,
    private val context: Context,
    kind: Int,
) : Runnable {
    override fun run() {
    }
}

class ExecutorBlock(kind: Int, private val executor: Executor, private val task: Runnable) : () -> Any? {
    override fun invoke(): Any? {
        executor.execute(task)
        return Unit
    }
}
