/*
 * Holds the suspend bodies for background and UI coroutines, each taking its target as a receiver
 * parameter and mostly delegating to it. Some loop until their coroutine is cancelled (the clock
 * poll and the frame loop), some collect a flow into a collector object, and runRetry repeats a
 * check on a fixed schedule while the monitor reports running. The class keeps no state of its
 * own. All state lives in the receivers, so callers decide when each body runs and cancel it to
 * stop it.
 */
package unnamed

import android.app.NotificationManager
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.ixrerel.proxy.InterstellarApplication
import com.ixrerel.proxy.bg.VPNService
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class BackgroundTasks {

    suspend fun runConstraintTask(
        receiver: ConstraintTrackingWorker,
    ) = receiver.e()

    suspend fun runTask(
        receiver: PendingWork,
    ) {
        receiver.execute()
    }

    suspend fun cancelNotification(tag: String, id: Int) {
        (InterstellarApplication.delegate22.value as NotificationManager).cancel(tag, id)
    }

    suspend fun pollTimer(
        receiver: ClockState,
    ) {
        while (true) {
            // Feeds wall-clock milliseconds once a second. The loop only ends when delay throws on
            // cancellation.
            receiver.update(System.currentTimeMillis())
            delay(1000)
        }
    }

    suspend fun runPair(
        receiver: StatusMonitor,
    ) {
        // Suspends for as long as the state flow keeps the collection going. Each call builds a
        // new collector with three fresh ValueHolder instances, so separate collections share no
        // holder state.
        receiver.store.stateFlow.collect(
            StatusCollector(
                ValueHolder(),
                ValueHolder(),
                ValueHolder(),
                receiver,
                2
            )
        )
    }

    suspend fun runAdapter(
        receiver: ConfigLoader,
    ) {
        receiver.load(LoadOptions.DEFAULT)
    }

    suspend fun runPendingJob(
        receiver: PendingJob,
    ) {
        awaitJob(receiver, null)
    }

    suspend fun runStartupTask(
        receiver: StartupTask,
    ) {
        receiver.start()
    }

    suspend fun scrollToIndex(
        index: Int,
        receiver: ListScrollState,
    ) {
        val position = receiver.position
        // Pending prefetches are dropped only when the first visible index differs from the target
        // or the offset is not 0. Scrolling to the exact current position keeps them.
        if (position.indexState.current() != index || position.offsetState.current() != 0) {
            val prefetcher = receiver.prefetcher
            prefetcher.cancelAll()
            prefetcher.currentHandle = null
            prefetcher.currentIndex = -1
        }
        // The offset is always set to 0, whatever it was before.
        position.update(index, 0)
        position.lastKnownKey = null
        // With no remeasurement attached, the position update still stands and only the forced
        // remeasure is skipped.
        receiver.remeasurement?.forceRemeasure()
    }

    /**
     * Springs the indicator back to 0 with stiffness 400 and a 0.5 visibility threshold. The
     * animation state must be a FloatAnimationState, or the cast throws.
     */
    suspend fun runFloatAnim(
        receiver: IndicatorState,
    ) {
        (receiver.animationState as FloatAnimationState).animateState(
            0.0f,
            springSpec(
                stiffness = 400f,
                visibilityThreshold = 0.5f
            ),
            true
        )
    }

    suspend fun snapGridToIndex(
        index: Int,
        receiver: GridScrollState,
    ) {
        receiver.snapToIndex(index)
    }

    suspend fun runLog(
        receiver: LogViewModel,
    ) {
        AppLog.logFlow.collect(FlowCollector {
            receiver.append(LogLine(4, System.currentTimeMillis(), "[app] $it"))
        })
    }

    // Waits for the trigger, then advances the animator on the next frame, forever.
    suspend fun runLoop(
        receiver: AnimationLoopHost,
    ) {
        while (true) {
            // A null trigger skips the wait entirely.
            receiver.trigger?.receive()
            if (receiver.animator != null) {
                frameClockOf(coroutineContext).awaitFrame(FrameCallbackAdapter(
                    FrameLambdas(20),
                    1
                ))
                // The animator is read again after the frame because it may have changed while
                // waiting. A null animator skips this turn.
                val animator = receiver.animator
                if (animator != null) {
                    (animator as FrameAnimator).onFrame()
                }
            }
        }
    }

    suspend fun resetAnimatable(
        receiver: ValueAnimatable,
    ) {
        // Suspends until the animation to 0 finishes.
        receiver.animateTo(0.0f)
    }

    suspend fun runOaPulse(
        receiver: OffsetHolder,
    ) {
        receiver.offset.animateTo(0.0f)
    }

    suspend fun runDispatcher(
        receiver: EventDispatcher,
    ) = runScoped(DispatcherLambdas(receiver.channel, null, 24))

    suspend fun awaitProviderResult(
        receiver: ResultProvider,
    ) = receiver.awaitResult()

    suspend fun showContextMenu(
        receiver: ContextMenuController,
    ) {
        // A missing anchor or a missing presenter ends the call without showing anything.
        // Otherwise the anchor pair is cast to a target and a packed offset.
        val anchor = receiver.currentAnchor() ?: return
        val target = anchor.first as MenuTarget
        val offset = (anchor.second as PackedOffset).packedValue
        val presenter = receiver.presenter ?: return
        (presenter as MenuPresenterImpl).show(target, offset)
    }

    // Waits 8 seconds, then runs the check every 30 seconds while the monitor is running.
    suspend fun runRetry(
        receiver: SmartSelector,
    ) {
        delay(8000L)
        while (receiver.isRunning) {
            try {
                receiver.runCheck()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val rawMsg = e.message
                // The log keeps up to 48 characters of the message and the UI state up to 24. With
                // no message, both fall back to the exception's simple class name; for example, an
                // IOException with a null message shows as IOException.
                val msg = if (rawMsg != null) rawMsg.take(48) else e.javaClass.simpleName
                AppLog.trace("smart", "\u5de1\u68c0\u5faa\u73af\u5f02\u5e38: $msg")
                val uiMsg = e.message?.let { it.take(24) } ?: e.javaClass.simpleName
                receiver.updateState(receiver.state.copy(result = CheckFailure(uiMsg)))
            }
            // The wait also follows failures, and isRunning is only checked after it, so stopping
            // the monitor can take up to one 30-second interval to end the loop.
            delay(30_000L)
        }
    }

    suspend fun runFlagReset(
        receiver: FlagState,
    ) {
        // Only a true flag is cleared, 1.5 s later. A false flag returns at once.
        if (receiver.value as Boolean) {
            delay(1_500L)
            receiver.value = false
        }
    }

    suspend fun runPointer(
        receiver: PointerInputNode,
    ) {
        with(receiver.handler) {
            receiver.invoke()
        }
    }

    suspend fun runStoreTask(
        receiver: BackgroundStore,
    ) {
        runScoped(StoreLambda(receiver, null, 2))
    }

    suspend fun runSyncTask(
        receiver: SyncTask,
    ) {
        receiver.sync()
    }

    suspend fun runRefreshTask(
        receiver: RefreshTask,
    ) {
        receiver.refresh()
    }

    suspend fun runPeriodicTask(
        receiver: PeriodicTask,
    ) {
        receiver.tick()
    }

    suspend fun runMain(
        receiver: VPNService,
    ) {
        // The service lambda runs on the main dispatcher.
        withContext(Dispatchers.Main, VpnServiceLambda(receiver, null, 6) as suspend CoroutineScope.() -> Any?)
    }
}
