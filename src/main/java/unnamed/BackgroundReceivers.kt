/*
 * The receivers of the suspend bodies in BackgroundTasks (BackgroundTaskCoroutine.kt) that belong
 * to the app's side, each with only the members those bodies use:
 * - ClockState: the ticking clock of the home screen (uptime); update takes the wall-clock time
 *   in ms once a second and now holds it.
 * - FlagState: a transient flag (a dialog's or a copied-hint's) that runFlagReset clears 1.5 s
 *   after it was set: the screen's own state (SnapshotMutableState).
 * - CheckFailure: the result of a failed smart-mode check as SmartStatus.result holds it: the
 *   message shown (at most 24 characters).
 * - StatusMonitor: a screen part that follows a status store's state flow; StatusCollector is the
 *   collector runPair builds for it, keeping the last value it was sent in its first holder.
 * - VpnServiceLambda: the body runMain runs on the main dispatcher for the VPN service (kind 6):
 *   it stops the service's controller, as revoking the VPN does; the result is Unit.
 * - PendingWork, ConfigLoader (with LoadOptions), PendingJob (with awaitJob), StartupTask,
 *   SyncTask, RefreshTask, PeriodicTask, BackgroundStore: background units whose implementations
 *   the bodies only start and await; StoreLambda is the scoped body runStoreTask runs for a store
 *   and, as the store has no member the body uses, does nothing.
 * - runScoped runs a block in a child scope and returns when all it launched have ended
 *   (coroutineScope).
 * - ConstraintTrackingWorker.e: the worker's run step as runConstraintTask calls it, handed on to
 *   the stand-in's runWorker without a delegate, tracker or work spec.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import com.ixrerel.proxy.bg.VPNService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ClockState {
    val now = MutableStateFlow(0L)

    fun update(timeMillis: Long) {
        now.value = timeMillis
    }
}

typealias FlagState = SnapshotMutableState

data class CheckFailure(val message: String)

interface StatusMonitor {
    val store: Store

    interface Store {
        val stateFlow: StateFlow<Any?>
    }
}

class StatusCollector(
    private val first: ValueHolder,
    private val second: ValueHolder,
    private val third: ValueHolder,
    private val monitor: StatusMonitor,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        first.value = value
    }
}

class VpnServiceLambda(
    private val service: VPNService,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        service.controller.stop()
        return Unit
    }
}

fun interface PendingWork {
    suspend fun execute()
}

fun interface ConfigLoader {
    suspend fun load(options: LoadOptions)
}

enum class LoadOptions {
    DEFAULT
}

fun interface PendingJob {
    suspend fun await(): Any?
}

suspend fun awaitJob(job: PendingJob, continuation: Continuation<*>?): Any? = job.await()

fun interface StartupTask {
    suspend fun start()
}

fun interface SyncTask {
    suspend fun sync()
}

fun interface RefreshTask {
    suspend fun refresh()
}

fun interface PeriodicTask {
    suspend fun tick()
}

interface BackgroundStore

class StoreLambda(
    private val store: BackgroundStore,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

suspend fun runScoped(block: suspend (CoroutineScope) -> Unit) {
    coroutineScope { block(this) }
}

suspend fun ConstraintTrackingWorker.e(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> runWorker(null, null, null, continuation) }
