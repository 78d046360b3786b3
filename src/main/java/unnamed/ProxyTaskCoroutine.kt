/*
 * Runs many unrelated suspendable bodies through one resumable state machine. create copies the
 * captured values into a fresh instance of the same kind, invoke builds that instance and starts
 * it, and invokeSuspend dispatches on kind to the matching body. Each body re-enters at the step
 * recorded in label. Before every suspending call a body stores what it needs afterwards in first,
 * second or third and sets label, so on resume it reloads those values from fields rather than
 * from locals. The bodies cover proxy work (subscription refresh, outbound switching, delay and
 * URL tests, traffic polling, DNS lookups) as well as WorkManager, Room, text selection, scroll
 * capture, animation and shared-flow tasks.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.net.DnsResolver
import android.net.Network
import android.os.Build
import android.os.CancellationSignal
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.ixrerel.proxy.R
import com.ixrerel.proxy.core.TProxyService
import com.ixrerel.proxy.data.Subscription
import com.ixrerel.proxy.data.model.ProxyNode
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.ExchangeContext
import io.nekohasekai.libbox.Libbox
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.AppSettings as CoreSettings

/**
 * Several suspend lambdas merged into one class: [kind] selects the body that runs,
 * [label] holds the resume point and [first]..[fourth] hold captured values and
 * values kept across suspension points.
 */
class ProxyTaskCoroutine : SuspendLambdaBase, (Any?, Any?) -> Any? {
    /**
     * Zero means the body has not started yet. A body sets this just before a call that may
     * suspend, so the next invokeSuspend skips straight to the code after that call. A value the
     * body does not know is routed to the "resume before invoke" failure.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set once at construction. create passes the same kind on to the instance it builds, except
     * that its final branch always builds kind 22.
     */
    @JvmField
    val kind: Int

    /**
     * For kinds 0, 3, 9, 11, 13, 16, 17, 18, 19 and 22, create stores the receiver here. Many
     * bodies then reuse the slot to carry a value across a suspension, and clear it to null once
     * it is no longer needed.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds a captured value on entry. Some bodies, such as kinds 2, 14, 16 and 18, overwrite it
     * with state that must survive a suspension.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds a captured value on entry. Kinds 17 and 18 reuse it to carry the finish counter or the
     * processor state across a suspension.
     */
    @JvmField
    var third: Any? = null

    /**
     * The only slot that can never be reassigned, so values read from it after a suspension are
     * always the ones captured at creation.
     */
    @JvmField
    val fourth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Leaves first and second null. Kinds 4, 11 and 14 use this constructor, and create fills
     * first afterwards for kind 11.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.third = third
        this.fourth = fourth
    }

    /**
     * Leaves first null until create stores the receiver there, as it does for kinds 3, 9, 13, 16,
     * 19 and 22.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used by kinds 17 and 18, which take their scope from first after create stores the receiver.
     */
    constructor(fourth: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.fourth = fourth
    }

    // Keeps a Room table observation alive, counting the observed tables up while it runs.
    private fun observeTables(result: Any?): Any? {
        // Steps: label 0 increments a counter for each table, label 1 waits for the transaction
        // context, label 2 runs the sync block in that context, and label 3 follows the
        // invalidation collect. Every path that does not suspend reaches the decrement loop below,
        // which undoes the increments and rethrows. For example, with tableIds [4, 4] the counter
        // for table 4 goes 0→1 (needsSync set) and then 1→2. On exit it goes 2→1 and then 1→0,
        // which sets needsSync again.
        val tableIds = third as IntArray
        val tracker = second as TableTracker
        val resumeLabel = this.label
        var index = 0
        val suspended = COROUTINE_SUSPENDED
        // A resume at label 3 means the collect call came back. It is turned into a failure so the
        // shared decrement cleanup still runs and the exception is rethrown.
        val failure: Throwable = if (resumeLabel == 3) {
            try {
                CoroutineUtils.throwOnFailure(result)
                throw NoWhenBranchMatchedException()
            } catch (e: Throwable) {
                e
            }
        } else {
            val collector: FlowCollector<Any?>?
            var syncRequired: Boolean
            var context: Any? = null
            if (resumeLabel == 2) {
                collector = first as FlowCollector<Any?>?
                CoroutineUtils.throwOnFailure(result)
                syncRequired = false
            } else if (resumeLabel == 1) {
                collector = first as FlowCollector<Any?>?
                CoroutineUtils.throwOnFailure(result)
                context = result
                syncRequired = true
            } else if (resumeLabel == 0) {
                CoroutineUtils.throwOnFailure(result)
                collector = first as FlowCollector<Any?>?
                val counts = tracker.observedCounts
                // Both the increments and the matching decrements take this same lock, so
                // concurrent observers never see a partial update of counts.
                val lock = counts.lock as ReentrantLock
                lock.lock()
                var changed: Int
                try {
                    val length = tableIds.size
                    changed = 0
                    for (position in 0 until length) {
                        val tableId = tableIds[position]
                        val countArray = counts.counts as LongArray
                        // The postfix increment compares the old value, so only a table going from
                        // zero to one observer marks the tracker for sync.
                        if (countArray[tableId]++ == 0L) {
                            counts.needsSync = true
                            changed = 1
                        }
                    }
                } finally {
                    lock.unlock()
                }
                // When every table already had observers, no sync is needed and the body goes
                // straight to collecting.
                if (changed == 0) {
                    syncRequired = false
                } else {
                    val database: WorkDatabase_Impl = tracker.database
                    this.first = collector
                    this.label = 1
                    // first keeps the collector so the label 1 and label 2 resume paths can read
                    // it back. The result of transactionContext becomes the context passed to
                    // withContext below.
                    context = SuspendHelpers.transactionContext(database, this)
                    if (context === suspended) {
                        return suspended
                    }
                    syncRequired = true
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (syncRequired) {
                // context is either the value returned directly at label 0 or the resume result at
                // label 1. In both cases it is the database's transaction context.
                val syncContext = context as CoroutineContext
                val syncBlock = SyncBlock(tracker, null, 24)
                this.first = collector
                this.label = 2
                if (Coroutines.withContext(syncContext, syncBlock, this) === suspended) {
                    return suspended
                }
            }
            try {
                val flag = Ref.ObjectRef<Any?>()
                val invalidations = tracker.invalidations
                // The holder starts empty and fourth supplies the table names that go with
                // tableIds to the collector.
                val tableCollector = InvalidationCollector(flag, collector, fourth as Array<String>?, tableIds)
                this.first = null
                this.label = 3
                // The collect result is not inspected. The body returns suspended and continues
                // only through a resume at label 3 or through an exception caught as failure.
                invalidations.collect(tableCollector, this)
                return suspended
            } catch (e: Throwable) {
                e
            }
        }
        // The cleanup mirrors the increments. index starts at zero from its declaration, and an
        // old count of 1 means this was the table's last observer.
        val counts = tracker.observedCounts
        val lock = counts.lock as ReentrantLock
        lock.lock()
        try {
            val length = tableIds.size
            while (index < length) {
                val tableId = tableIds[index]
                val countArray = counts.counts as LongArray
                if (countArray[tableId]-- == 1L) {
                    counts.needsSync = true
                }
                index++
            }
        } finally {
            lock.unlock()
        }
        throw failure
    }

    /**
     * Runs loopOwner's loop block inside loopOwner.loopContext, using the frame clock taken from
     * this coroutine's context. It releases registration from owner's registry once the block
     * completes or fails.
     */
    private fun runWithFrameClock(result: Any?): Any? {
        val registration = fourth as Registration
        val owner = third as ReleaseOwner
        val loopOwner = second as LoopOwner
        val resumeLabel = this.label
        val unit = Unit
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                CoroutineUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                // A failure delivered on resume still releases the registration before it
                // propagates.
                owner.registry().release(registration)
                throw e
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            // first holds an ObjectRef whose element may be a LoopHandle. When one is present, it
            // is tied to the parent job before the loop starts.
            val handle = (first as Ref.ObjectRef<*>).element as LoopHandle?
            if (handle != null) {
                handle.job = Job(loopOwner.parentJob)
            }
            var outcome: Any?
            try {
                // label is set before building the block, so a suspended withContext resumes into
                // the label 1 branch. That branch only checks for failure and then releases.
                this.label = 1
                val loop = LoopBlock(loopOwner, null)
                val context = storedContext
                val clock = ParseOutcome.monotonicFrameClock(context)
                outcome = Coroutines.withContext(loopOwner.loopContext, TaskCoroutine(loopOwner, loop, clock, null, 5), this)
            } catch (e: Throwable) {
                // If building or starting the block throws, the registration is released before
                // rethrowing, just as on the resume path.
                owner.registry().release(registration)
                throw e
            }
            val suspended = COROUTINE_SUSPENDED
            if (outcome !== suspended) {
                outcome = unit
            }
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        // Reached only after the block has finished. Suspension returns earlier and leaves the
        // registration in place.
        owner.registry().release(registration)
        return unit
    }

    /**
     * Awaits the delegate worker's foreground info (label 1), then hands that info to the
     * updater's serial executor and awaits the resulting future (label 2). The future's value
     * becomes the body's result.
     */
    private fun updateForeground(result: Any?): Any? {
        // The class name is read on every entry because second is never cleared. It is used both
        // in the failure text and in the debug log.
        val workerClassName = (second as WorkSpecRecord).workerClassName
        val worker = first as DelegateWorker
        val resumeLabel = this.label
        val suspended = COROUTINE_SUSPENDED
        var value = result
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                if (resumeLabel == 2) {
                    CoroutineUtils.throwOnFailure(result)
                    return result
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            // foregroundInfoAsync returns a future. ForegroundAwait.await suspends on it, and its
            // value reaches this body either directly or as the resume result at label 1.
            val infoFuture = worker.foregroundInfoAsync()
            this.label = 1
            value = ForegroundAwait.await(infoFuture, worker, this)
            if (value === suspended) {
                return suspended
            }
        }
        // A worker marked important must supply ForegroundInfo. A null value is reported as an
        // illegal state naming the worker class.
        val info = value as ForegroundDetails?
        if (info == null) {
            throw IllegalStateException(
                "Worker was marked important ($workerClassName) but did not provide ForegroundInfo",
            )
        }
        val tag = WorkerTags.tag
        WorkLogger.get().debug(tag, "Updating notification for " + workerClassName)
        val updater = third as ForegroundUpdater
        val context = fourth as Context
        val id: UUID = worker.params.id
        // The foreground update runs as a ForegroundTask on the updater's serial executor.
        // futureOf wraps that execution so it can be awaited with label 2.
        val executor = updater.taskExecutor.serialExecutor as SerialTaskExecutor
        val task = ForegroundTask(updater, id, info, context, 5)
        val future = CoroutineAdapters.futureOf(ExecutorBlock(0, executor, task))
        this.label = 2
        val done = CoroutineBridges.await(future, this)
        if (done !== suspended) {
            return done
        }
        return suspended
    }

    /**
     * Label 0 starts the test. Label 1 follows fetchDelays, label 2 follows applyDelays, label 3
     * follows testViaSingbox and label 4 follows testWithoutService. Whatever the path, urlTesting
     * is reset to false, the progress cleared and urlTestStartedAt zeroed at the end.
     */
    private fun runUrlTest(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumeLabel = this.label
        // Labels run from 0 to 4, so any other value cannot come from this body.
        if (resumeLabel < 0 || resumeLabel > 4) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This check sits before both try blocks, so a failure delivered at start leaves
        // urlTesting and the error message untouched.
        if (resumeLabel == 0) {
            CoroutineUtils.throwOnFailure(result)
        }
        try {
            try {
                var apiFailed = false
                run steps@{
                    var value: Any? = result
                    var testUrl: String?
                    when (resumeLabel) {
                        // A completed applyDelays or testWithoutService needs no further handling
                        // and goes straight to the reset at the end.
                        2, 4 -> {
                            CoroutineUtils.throwOnFailure(result)
                            return@steps
                        }
                        3 -> {
                            CoroutineUtils.throwOnFailure(result)
                            // testViaSingbox returns a Boolean. A false result is reported as an
                            // API test failure.
                            apiFailed = !(value as Boolean)
                            return@steps
                        }
                        1 -> {
                            testUrl = first as String?
                            CoroutineUtils.throwOnFailure(result)
                        }
                        else -> {
                            // An explicit URL in second takes priority. Otherwise the view model's
                            // testUrl supplies one.
                            val givenUrl = second as String?
                            testUrl = givenUrl ?: (third as ProxyViewModel).testUrl()
                            // Without a running service, the nodes in fourth are tested directly.
                            // first is cleared because no later step reads it.
                            if ((third as ProxyViewModel).connectionState.getValue() != ServiceState.Started) {
                                val viewModel = third as ProxyViewModel
                                val nodes = fourth as List<*>?
                                this.first = null
                                this.label = 4
                                if (viewModel.testWithoutService(testUrl, nodes, this) === suspended) {
                                    return suspended
                                }
                                return@steps
                            }
                            val settings = CoreSettings.instance
                            val ordinal = CoreSettings.coreType().ordinal
                            // Core ordinals 0 and 1 measure through fetchDelays. Ordinal 2 starts
                            // runExternalTest without waiting, and any other ordinal throws, which
                            // the Exception handler turns into a failure message.
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2) {
                                    throw NoWhenBranchMatchedException()
                                }
                                (third as ProxyViewModel).runExternalTest(fourth as List<*>?)
                                return@steps
                            }
                            val viewModel = third as ProxyViewModel
                            // testUrl is kept in first because the singbox fallback below still
                            // needs it after fetchDelays resumes.
                            this.first = testUrl
                            this.label = 1
                            value = viewModel.fetchDelays(testUrl, this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                    }
                    // A null or empty delay list falls through to the fallback test instead of
                    // being applied.
                    val delays = value as List<*>?
                    if (delays != null && !delays.isEmpty()) {
                        val viewModel = third as ProxyViewModel
                        this.first = null
                        this.label = 2
                        if (viewModel.applyDelays(delays, this) !== suspended) {
                            return@steps
                        }
                        return suspended
                    }
                    val settings = CoreSettings.instance
                    // Only the singbox core has a fallback test. Other cores mark the test as an
                    // API failure right away.
                    if (CoreSettings.coreType() != CoreType.SINGBOX) {
                        apiFailed = true
                        return@steps
                    }
                    val viewModel = third as ProxyViewModel
                    val nodes = fourth as List<*>?
                    this.first = null
                    this.label = 3
                    value = viewModel.testViaSingbox(true, testUrl, nodes, this)
                    if (value === suspended) {
                        return suspended
                    }
                    apiFailed = !(value as Boolean)
                }
                // apiFailed reports vm_test_failed_api without a message, while the catch below
                // includes the exception's message.
                if (apiFailed) {
                    val viewModel = third as ProxyViewModel
                    val errorMessage = viewModel.errorMessage
                    val text = viewModel.getString(R.string.vm_test_failed_api)
                    errorMessage.updateState(null, text)
                }
            } catch (e: Exception) {
                // Exceptions are reported through errorMessage and not rethrown, so the reset
                // after the try still runs.
                val viewModel = third as ProxyViewModel
                val errorMessage = viewModel.errorMessage
                val message = e.message
                val text = viewModel.formatString(R.string.vm_test_failed, message ?: "")
                errorMessage.updateState(null, text)
            }
        } catch (e: Throwable) {
            // Throwables that are not Exceptions reach this handler. They reset the same state as
            // the normal path and are then rethrown.
            val urlTesting = (third as ProxyViewModel).urlTesting
            urlTesting.updateState(null, false)
            (third as ProxyViewModel).urlTestProgress.setValue(null)
            (third as ProxyViewModel).urlTestStartedAt = 0L
            throw e
        }
        val urlTesting = (third as ProxyViewModel).urlTesting
        urlTesting.updateState(null, false)
        (third as ProxyViewModel).urlTestProgress.setValue(null)
        (third as ProxyViewModel).urlTestStartedAt = 0L
        return Unit
    }

    // Polls the Clash API traffic totals every two seconds while the scope is active.
    private fun pollClashTraffic(result: Any?): Any? {
        // Step 1 checks that the scope is active and waits 2000 ms (label 1). Step 2 fetches the
        // totals through TrafficRequest on IoScheduler (label 2), step 3 takes the response as
        // JSON, and step 0 turns a failure into a skipped sample. Here second is the download
        // total and third the upload total. Errors never end the loop, which stops only when step
        // 1 finds the scope inactive.
        val uploadTotal = third as Ref.LongRef
        val downloadTotal = second as Ref.LongRef
        val monitor = fourth as ClashMonitor
        val scope = first as CoroutineScope?
        val resumeLabel = this.label
        val suspended = COROUTINE_SUSPENDED
        var response: Any? = null
        var failure: Throwable? = null
        var step: Int
        // Only a label 2 resume can fail softly, because a request failure becomes step 0. A
        // failure at labels 0 or 1 propagates.
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                if (resumeLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    CoroutineUtils.throwOnFailure(result)
                    response = result
                    step = 3
                } catch (e: Throwable) {
                    failure = e
                    step = 0
                }
            } else {
                CoroutineUtils.throwOnFailure(result)
                step = 2
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            step = 1
        }
        while (true) {
            var parsed: Any?
            when (step) {
                // Wrapping the failure makes the check below treat it as no response, so the loop
                // goes back to step 1.
                0 -> parsed = ResultFailure(failure)
                1 -> {
                    // Inactivity is checked only here, before each wait, so a sample already in
                    // progress still completes.
                    if (!scope!!.isActive) {
                        return Unit
                    }
                    this.first = scope
                    this.label = 1
                    val delayed = KotlinHelpers.delay(2000L, this)
                    if (delayed === suspended) {
                        return suspended
                    }
                    step = 2
                    continue
                }
                2 -> {
                    try {
                        val api = monitor.api
                        this.first = scope
                        this.label = 2
                        val dispatcher = DispatcherInit.defaultDispatcher
                        // first keeps the scope so that resuming after the request can continue
                        // the loop with it.
                        response = Coroutines.withContext(IoScheduler.instance, TrafficRequest(api, null, 1), this)
                        if (response === suspended) {
                            return suspended
                        }
                        step = 3
                    } catch (e: Throwable) {
                        failure = e
                        step = 0
                    }
                    continue
                }
                else -> {
                    try {
                        parsed = response as JsonObject?
                    } catch (e: Throwable) {
                        failure = e
                        step = 0
                        continue
                    }
                }
            }
            // A failed request or parse leaves parsed as null, and the sample is skipped without
            // touching the stored totals.
            if (parsed is ResultFailure) {
                parsed = null
            }
            val json = parsed as JsonObject?
            if (json != null) {
                val downloadElement: JsonElement? = json["downloadTotal"]
                if (downloadElement != null) {
                    val downloadText = (downloadElement as JsonPrimitive).content
                    // Totals arrive as JSON primitives parsed as base-10 longs. A missing or
                    // non-numeric field skips the sample.
                    val download = downloadText.toLongOrNull()
                    if (download != null) {
                        val downloadValue: Long = download
                        val uploadElement: JsonElement? = json["uploadTotal"]
                        if (uploadElement != null) {
                            val uploadText = (uploadElement as JsonPrimitive).content
                            val upload = uploadText.toLongOrNull()
                            if (upload != null) {
                                val uploadValue: Long = upload
                                val lastDownload = downloadTotal.element
                                // A negative stored download total, or a total lower than before,
                                // skips the rate record but still stores the new values. The next
                                // sample then has a valid baseline.
                                if (lastDownload >= 0L && downloadValue >= lastDownload) {
                                    val lastUpload = uploadTotal.element
                                    if (uploadValue >= lastUpload) {
                                        val stats = monitor.trafficStats
                                        // The deltas are divided by the two-second interval to
                                        // give per-second rates. For example, an upload total
                                        // going from 10,000 to 16,000 records 3,000.
                                        val uploadDelta = (uploadValue - lastUpload) / 2L
                                        val downloadDelta = (downloadValue - lastDownload) / 2L
                                        stats.rates.record(uploadDelta, downloadDelta)
                                    }
                                }
                                // The new totals are stored whether or not a rate was recorded.
                                downloadTotal.element = downloadValue
                                uploadTotal.element = uploadValue
                            }
                        }
                    }
                }
            }
            step = 1
        }
    }

    /**
     * Locks host.mutex (label 1). It then reuses host.classifier if it exists and is not
     * destroyed, or loads one through ClassifierLoader within 300 ms (label 2), and unlocks.
     * Finally it runs ClassifierTask with that classifier and the callable from fourth within 200
     * ms (label 3). The body returns the task's value, or null if withTimeoutOrNull gives up.
     */
    private fun loadTextClassifier(result: Any?): Any? {
        val resumeLabel = this.label
        val suspended = COROUTINE_SUSPENDED
        // Label 3 is the final classification, and its resume result is the body's result.
        if (resumeLabel == 3) {
            CoroutineUtils.throwOnFailure(result)
            return result
        }
        if (resumeLabel != 0 && resumeLabel != 1 && resumeLabel != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val mutex: Mutex
        var loaded: Any? = result
        // After the loader resumes, the mutex comes back from first. A failure unlocks it before
        // rethrowing.
        if (resumeLabel == 2) {
            mutex = first as Mutex
            try {
                CoroutineUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        } else {
            val host: ClassifierHost
            if (resumeLabel == 1) {
                host = second as ClassifierHost
                mutex = first as Mutex
                CoroutineUtils.throwOnFailure(result)
            } else {
                CoroutineUtils.throwOnFailure(result)
                host = third as ClassifierHost
                val hostMutex = host.mutex
                mutex = hostMutex
                // mutex and host are saved before lock so that a resume at label 1 can read them
                // back.
                this.first = mutex
                this.second = host
                this.label = 1
                if (hostMutex.lock(this) === suspended) {
                    return suspended
                }
            }
            try {
                val current = host.classifier
                // A destroyed classifier is treated like a missing one and reloaded.
                if (current != null && !current.isDestroyed) {
                    loaded = current
                } else {
                    val loader = ClassifierLoader(host, null, 4)
                    this.first = mutex
                    this.second = null
                    this.label = 2
                    // host is cleared because only the mutex is needed after loading. A timeout
                    // gives null, which ClassifierTask then receives.
                    val value = Timeouts.withTimeoutOrNull(300L, loader, this)
                    if (value === suspended) {
                        return suspended
                    }
                    loaded = value
                }
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        }
        val classifier: TextClassifier?
        try {
            // Every path between locking and this point unlocks on failure, and the line below
            // unlocks on success, so the mutex is never left held.
            classifier = loaded as TextClassifier?
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        // The mutex is released before classification, so the 200 ms task does not hold up other
        // callers waiting for the classifier.
        mutex.unlock(null)
        val task = ClassifierTask(classifier, fourth as ((Any?, Any?) -> Any?)?, null, 26)
        this.first = null
        this.second = null
        this.label = 3
        val value = Timeouts.withTimeoutOrNull(200L, task, this)
        if (value !== suspended) {
            return value
        }
        return suspended
    }

    /**
     * Asks the suggestion source for a better selection range and, if it differs from the current
     * one, applies it to the selectable that is still showing the same text. first is the
     * selection host, second and third hold the text and the current packed range, and fourth
     * holds the selectable id.
     */
    private fun applySmartSelection(result: Any?): Any? {
        val rangeHolder = third as Ref.ObjectRef<*>
        val textHolder = second as Ref.ObjectRef<*>
        val selectableId = fourth as Ref.LongRef
        val manager = first as SelectionHost
        val registrar = manager.registrar
        val resumeLabel = this.label
        val range: TextRangeBox?
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineUtils.throwOnFailure(result)
            range = result as TextRangeBox?
        } else {
            CoroutineUtils.throwOnFailure(result)
            // Without a suggestion source the range stays null and nothing changes.
            val source = manager.suggestionSource
            if (source == null) {
                range = null
            } else {
                val text = textHolder.element as CharSequence
                val packed = (rangeHolder.element as TextRangeBox).packed
                // label is set before a call that may not suspend. Empty text or a collapsed range
                // yields null immediately.
                this.label = 1
                val host = source as ClassifierHost
                val value: Any?
                if (text.length == 0 || TextRangeBox.isCollapsed(packed)) {
                    value = null
                } else {
                    val request = SuggestionRequest(text, packed, host, null)
                    // A kind 14 instance runs in host.context, with request as its fourth value,
                    // so SuggestionRequest is the callable handed to ClassifierTask.
                    value = Coroutines.withContext(host.context, ProxyTaskCoroutine(host, request, null, 14), this)
                }
                val suspended = COROUTINE_SUSPENDED
                if (value === suspended) {
                    return suspended
                }
                range = value as TextRangeBox?
            }
        }
        val unit = Unit
        if (range != null) {
            val packed = range.packed
            // A suggestion equal to the current range needs no update.
            if (!TextRangeBox.packedEquals(packed, rangeHolder.element)) {
                // The identity check on the text makes sure the selectable was not edited while
                // the suggestion was computed.
                val selectable = registrar.selectables.get(selectableId.element) as SelectableEntry?
                if (selectable != null && selectable.currentText() === textHolder.element) {
                    val layout = selectable.layoutProvider.invoke() as TextLayoutData?
                    if (layout != null) {
                        // The packed range keeps the start in the high and the end in the low 32 bits.
                        val start = (packed shr 32).toInt()
                        // For example, packed 0x0000000500000009 gives start 5 and end 9.
                        val end = (packed and 0xffffffffL).toInt()
                        // Each end gets the text direction at its own offset, so a range spanning
                        // mixed-direction text keeps the correct direction at each anchor.
                        val startAnchor = AnchorPoint(TextDirections.directionAt(layout, start), start, selectableId.element)
                        val id = selectableId.element
                        val selection = SelectionRange(
                            startAnchor,
                            AnchorPoint(TextDirections.directionAt(layout, end), end, id),
                            false,
                        )
                        val emptyMap = EmptyLongMaps.empty
                        // The subselections are replaced with a map holding only this id, so any
                        // other selectable's subselection is dropped.
                        val selections = LongObjectMapImpl()
                        selections.set(id, selection)
                        registrar.subselections.setValue(selections)
                        // The change is announced after subselections are updated, and the pending
                        // suggestion is cleared so it is not applied twice.
                        manager.onSelectionChange.invoke(selection)
                        manager.pendingSuggestion = null
                    }
                }
            }
        }
        return unit
    }

    // Runs the block for the newest value, cancelling and joining the run before it.
    private fun runLatest(result: Any?): Any? {
        // first is the scope and second maps it to the input, third is the shared slot and fourth
        // is the block run with the input. Label 1 follows joining the previous run and label 2
        // follows the block.
        val current = third as AtomicReference<Any?>
        val resumeLabel = this.label
        val suspended = COROUTINE_SUSPENDED
        val entry: RunningEntry
        var value: Any? = result
        var failure: Throwable? = null
        if (resumeLabel == 2) {
            entry = first as RunningEntry
            try {
                CoroutineUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            if (resumeLabel == 1) {
                entry = first as RunningEntry
                CoroutineUtils.throwOnFailure(result)
            } else if (resumeLabel == 0) {
                CoroutineUtils.throwOnFailure(result)
                val scope = first as CoroutineScope
                // The entry captures this run's job from the scope's context and the input
                // computed at start.
                entry = RunningEntry(scope.coroutineContext.job, (second as ((Any?) -> Any?)).invoke(scope))
                // The new entry is published before the previous run is cancelled, so a run
                // starting meanwhile cancels this one rather than the old one.
                val previous = current.getAndSet(entry) as RunningEntry?
                if (previous != null) {
                    val job = previous.job
                    this.first = entry
                    this.label = 1
                    // The previous job is cancelled and then joined, so the two blocks never run
                    // at the same time.
                    job.cancel(null)
                    val joined = job.join(this)
                    if ((if (joined !== suspended) Unit else joined) === suspended) {
                        return suspended
                    }
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                // A block failure is kept and thrown only after the slot is cleared, so a failed
                // run does not stay registered.
                val block = fourth as ((Any?, Any?) -> Any?)
                val input = entry.input
                this.first = entry
                this.label = 2
                value = block.invoke(input, this)
            } catch (e: Throwable) {
                failure = e
            }
            // Suspension skips the clearing, because the run is still active.
            if (failure == null && value === suspended) {
                return suspended
            }
        }
        // Clears the slot only while it still holds this run.
        while (!current.compareAndSet(entry, null) && current.get() === entry) {
        }
        // After the slot is cleared, a stored failure is rethrown. Otherwise the block's value is
        // returned.
        if (failure != null) {
            throw failure
        }
        return value
    }

    // Measures every node concurrently and returns the delays in node order, 3000 for missing ones.
    private fun measureNodeDelays(result: Any?): Any? {
        // Waits 1500 ms first (label 1), then launches one LatencyTestJob per node into the scope
        // in first. The tasks share a PermitSemaphore built with 16, a map from position to delay
        // and a finish counter. The body then polls every 50 ms (label 2). For example, with three
        // nodes and delays {0: 120, 2: 340} the result is [120, 3000, 340].
        val nodes = fourth as List<*>
        val scope = first as CoroutineScope?
        val resumeLabel = this.label
        var index = 0
        val suspended = COROUTINE_SUSPENDED
        val finished: AtomicInteger
        val delays: ConcurrentHashMap<Any, Any>
        if (resumeLabel == 2) {
            finished = third as AtomicInteger
            delays = second as ConcurrentHashMap<Any, Any>
            CoroutineUtils.throwOnFailure(result)
        } else {
            if (resumeLabel == 1) {
                CoroutineUtils.throwOnFailure(result)
            } else if (resumeLabel == 0) {
                CoroutineUtils.throwOnFailure(result)
                this.first = scope
                this.label = 1
                // The scope stays in first so the launches after the pause can use it.
                if (Delayer.instance.pause(1500L, this) === suspended) {
                    return suspended
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Concurrent structures are needed because the launched tasks write to them while this
            // body polls.
            delays = ConcurrentHashMap()
            val segmentSize = SemaphoreConfig.segmentSize
            val semaphore = Semaphore(16)
            finished = AtomicInteger()
            val iterator = nodes.iterator()
            var position = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                val next = position + 1
                // position is an Int that counts up, so a negative value means more than
                // Int.MAX_VALUE nodes, and throwIndexOverflow is called.
                if (position < 0) {
                    KotlinHelpers.throwIndexOverflow()
                }
                val node = item as ProxyNode
                // Each task gets its position, so results come back in node order regardless of
                // when each task finishes.
                scope!!.launch(block = LatencyTestJob(semaphore, delays as ConcurrentHashMap<Int, Any?>, position, finished, node) as Any as suspend CoroutineScope.() -> Unit)
                position = next
            }
        }
        do {
            // An empty node list returns an empty list on the first check, straight after the
            // initial pause.
            if (finished.get() >= nodes.size) {
                val size = nodes.size
                val list = ArrayList<Int>(size)
                while (index < size) {
                    // A position with no recorded delay reads as null and becomes 3000.
                    val delay = delays[index] as Int?
                    val value = delay ?: 3000
                    list.add(value)
                    index++
                }
                return list
            }
            // delays and finished are parked in second and third so the label 2 resume can keep
            // polling with them.
            this.first = null
            this.second = delays
            this.third = finished
            this.label = 2
        } while (KotlinHelpers.delay(50L, this) !== suspended)
        return suspended
    }

    // Takes requests from the processor's channel and handles them one by one while active.
    private fun processQueue(result: Any?): Any? {
        // Label 1 follows receive and label 2 follows handle. processor.activeRequest is set to
        // null on every exit except suspension, whether the loop ended normally or by an
        // exception.
        val processor = fourth as RequestProcessor
        val resumeLabel = this.label
        val suspended = COROUTINE_SUSPENDED
        val scope: CoroutineScope
        if (resumeLabel == 0) {
            CoroutineUtils.throwOnFailure(result)
            scope = first as CoroutineScope
        } else if (resumeLabel == 1) {
            // At label 1, second and third hold the processor and the state that were read before
            // receive, and the received request is handled with that state.
            val state = third as ProcessorState?
            val owner = second as RequestProcessor
            scope = first as CoroutineScope
            try {
                CoroutineUtils.throwOnFailure(result)
                val request = result as RequestItem
                this.first = scope
                this.second = null
                this.third = null
                this.label = 2
                // Clearing second and third before handle lets a label 2 resume need only the
                // scope.
                if (owner.handle(state, request, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // The failure path clears activeRequest exactly as the normal exit does before
                // rethrowing.
                processor.activeRequest = null
                throw e
            }
        } else if (resumeLabel == 2) {
            scope = first as CoroutineScope
            try {
                CoroutineUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                processor.activeRequest = null
                throw e
            }
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            while (scope.coroutineContext.isActive) {
                // state is read before waiting, so handle receives the state from before receive,
                // not a value refreshed after the request arrived.
                val state = processor.state
                val requests = processor.requests
                this.first = scope
                this.second = processor
                this.third = state
                this.label = 1
                // receive suspends until a request arrives, and the request is then passed to
                // handle in the same iteration.
                val received = requests.receive(this)
                if (received === suspended) {
                    return suspended
                }
                val request = received as RequestItem
                this.first = scope
                this.second = null
                this.third = null
                this.label = 2
                if (processor.handle(state, request, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            processor.activeRequest = null
            throw e
        }
        // Reached once the scope's context is no longer active.
        processor.activeRequest = null
        return Unit
    }

    /**
     * Creates a fresh instance bound to the receiver and completion, and runs it from label 0. For
     * kinds 0, 11 and 19 the value from invokeSuspend is discarded and suspended is reported, so
     * completion reaches the caller only through the continuation. Kind 9 receives a SharingCommand,
     * while the other kinds receive a scope or collector.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val kind = this.kind
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope?
                (create(completion as Continuation<Any?>?, scope) as ProxyTaskCoroutine).invokeSuspend(unit)
                return suspended
            }
            9 -> {
                val command = receiver as SharingCommand?
                return (create(completion as Continuation<Any?>?, command) as ProxyTaskCoroutine).invokeSuspend(unit)
            }
            11 -> {
                val scope = receiver as CoroutineScope?
                (create(completion as Continuation<Any?>?, scope) as ProxyTaskCoroutine).invokeSuspend(unit)
                return suspended
            }
            19 -> {
                val collector = receiver as FlowCollector<Any?>?
                (create(completion as Continuation<Any?>?, collector) as ProxyTaskCoroutine).invokeSuspend(unit)
                return suspended
            }
            else -> {
                val scope = receiver as CoroutineScope?
                return (create(completion as Continuation<Any?>?, scope) as ProxyTaskCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies this instance's captured values into a new instance for completion. The casts show
     * what each kind keeps in each slot. Kinds that put value into first do so after construction,
     * so the remaining slots come from the captured values unchanged.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val fourth = this.fourth
        when (kind) {
            0 -> {
                val task = ProxyTaskCoroutine(second as ((Any?) -> Any?)?, third as TaskConfig?, fourth as TaskState?, completion, 0)
                task.first = value
                return task
            }
            // Kinds 1, 2, 6, 7, 8, 10, 12, 15, 20 and 21 ignore value and copy all four captured
            // slots, including first.
            1 -> return ProxyTaskCoroutine(
                first,
                second as AnimatableValue?,
                third as MutableValueState?,
                fourth as MutableValueState?,
                completion,
                1,
            )
            2 -> return ProxyTaskCoroutine(
                first as ProxyViewModel?,
                second as String?,
                third as String?,
                fourth as Subscription?,
                completion,
                2,
            )
            3 -> {
                val task = ProxyTaskCoroutine(second as ProxyViewModel?, third as String?, fourth as String?, completion, 3)
                task.first = value
                return task
            }
            // Kind 4 keeps only the view model and the requested keys. first and second start null
            // because the body fills them as spill slots.
            4 -> return ProxyTaskCoroutine(third as ProxyViewModel?, fourth as List<*>?, completion, 4)
            5 -> return ProxyTaskCoroutine(second as String?, third as ProxyViewModel?, fourth as List<*>?, completion, 5)
            6 -> return ProxyTaskCoroutine(
                first as ScrollCaptureHandler?,
                second as ScrollCaptureSession?,
                third as Rect?,
                fourth as Consumer<*>?,
                completion,
                6,
            )
            7 -> return ProxyTaskCoroutine(
                first as ConstraintsTracker?,
                second as WorkSpecRecord?,
                third as AtomicInteger?,
                fourth as CancellableTask?,
                completion,
                7,
            )
            8 -> return ProxyTaskCoroutine(
                first as ConstraintTrackingWorker?,
                second as DelegateWorker?,
                third as ConstraintsTracker?,
                fourth as WorkSpecRecord?,
                completion,
                8,
            )
            9 -> {
                val task = ProxyTaskCoroutine(second as Flow<Any?>?, third as MutableStateFlow<Any?>?, fourth as Float?, completion, 9)
                task.first = value
                return task
            }
            10 -> return ProxyTaskCoroutine(
                first as SharingStarted?,
                second as Flow<Any?>?,
                third as MutableStateFlow<Any?>?,
                fourth as Float?,
                completion,
                10,
            )
            11 -> {
                val task = ProxyTaskCoroutine(third as MutableValueState?, fourth as ScrollSource?, completion, 11)
                task.first = value
                return task
            }
            12 -> return ProxyTaskCoroutine(
                first as Network?,
                second as String?,
                third as ExchangeContext?,
                fourth as String?,
                completion,
                12,
            )
            13 -> {
                val task = ProxyTaskCoroutine(second as Ref.LongRef?, third as Ref.LongRef?, fourth as ClashMonitor?, completion, 13)
                task.first = value
                return task
            }
            14 -> return ProxyTaskCoroutine(third as ClassifierHost?, fourth as ((Any?, Any?) -> Any?)?, completion, 14)
            15 -> return ProxyTaskCoroutine(
                first as SelectionHost?,
                second as Ref.ObjectRef<*>?,
                third as Ref.ObjectRef<*>?,
                fourth as Ref.LongRef?,
                completion,
                15,
            )
            16 -> {
                val task = ProxyTaskCoroutine(second as ((Any?) -> Any?)?, third as AtomicReference<*>?, fourth as ((Any?, Any?) -> Any?)?, completion, 16)
                task.first = value
                return task
            }
            17 -> {
                val task = ProxyTaskCoroutine(fourth as List<*>?, completion, 17)
                task.first = value
                return task
            }
            18 -> {
                val task = ProxyTaskCoroutine(fourth as RequestProcessor?, completion, 18)
                task.first = value
                return task
            }
            19 -> {
                val task = ProxyTaskCoroutine(second as TableTracker?, third as IntArray?, fourth as Array<String>?, completion, 19)
                task.first = value
                return task
            }
            20 -> return ProxyTaskCoroutine(
                first as Ref.ObjectRef<*>?,
                second as LoopOwner?,
                third as ReleaseOwner?,
                fourth as Registration?,
                completion,
                20,
            )
            21 -> return ProxyTaskCoroutine(
                first as DelegateWorker?,
                second as WorkSpecRecord?,
                third as ForegroundUpdater?,
                fourth as Context?,
                completion,
                21,
            )
            else -> {
                // Every kind not listed above becomes kind 22, which keeps the two counters in
                // second and third and the controller in fourth.
                val task = ProxyTaskCoroutine(second as Ref.LongRef?, third as Ref.LongRef?, fourth as XrayController?, completion, 22)
                task.first = value
                return task
            }
        }
    }

    /**
     * Each branch re-enters its own body according to label. The larger bodies live in the private
     * methods above.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Runs a TaskCoroutine over the scope and captured values inside coroutineScope (label
            // 1). Whether it returns directly or after resuming, the branch ends in
            // throwNothingValue, so it never produces a normal value.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope?
                    val task = TaskCoroutine(scope, second as ((Any?) -> Any?)?, third as TaskConfig?, fourth as TaskState?, null, 0)
                    this.label = 1
                    if (Coroutines.coroutineScope(task, this) === suspended) {
                        return suspended
                    }
                }
                Failures.throwNothingValue()
                return null
            }
            // Animates second towards the target held in first, using the spec currently held by
            // the third state (label 1). It then passes the animatable's current value to the
            // callback currently held by the fourth state.
            1 -> {
                val animatable = second as AnimatableValue
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // An animatable already aimed at this target is left alone, and the callback
                    // is not invoked.
                    if (first == animatable.targetValue.getValue()) {
                        return Unit
                    }
                    val target = second as AnimatableValue
                    val targetValue = first
                    val specState: ValueState = third as MutableValueState
                    val defaultSpring = AnimationDefaults.defaultSpring
                    // A null spec is passed through as is, and animateToDefault receives it along
                    // with its own trailing arguments.
                    val spec = specState.getValue() as AnimSpec?
                    this.label = 1
                    if (AnimatableValue.animateToDefault(target, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read only after the animation, so the one held at that moment is
                // the one invoked.
                val callbackState: ValueState = fourth as MutableValueState
                val defaultSpring = AnimationDefaults.defaultSpring
                val callback = callbackState.getValue() as ((Any?) -> Any?)?
                if (callback != null) {
                    callback.invoke(animatable.currentValue())
                }
                return Unit
            }
            // Refreshes one subscription. It sets refreshing, fetches the URL in second (label 1),
            // stores the body as config, and parses it into nodes. Exceptions become a
            // vm_refresh_failed message, while other throwables are saved and rethrown. In every
            // case refreshing and refreshPending are reset and the subscription list and selected
            // id are reloaded from the store first.
            2 -> {
                val errorKind = MessageKind.Error
                val successKind = MessageKind.Success
                val subscriptionId = third as String
                val subscription = fourth as Subscription
                val name = subscription.name
                val viewModel = first as ProxyViewModel
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                var refreshError: Exception? = null
                var fatalError: Throwable? = null
                // The block gathers the outcome into refreshError or fatalError instead of
                // throwing, so the reset after it always runs.
                run refresh@{
                    var fetched: Any? = null
                    if (resumeLabel != 0) {
                        if (resumeLabel != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            fetched = result
                        } catch (e: Exception) {
                            refreshError = e
                            return@refresh
                        } catch (e: Throwable) {
                            fatalError = e
                            return@refresh
                        }
                    } else {
                        // This check comes before refreshing is set, so a failure delivered at
                        // start leaves the flags untouched.
                        CoroutineUtils.throwOnFailure(result)
                        val refreshing = viewModel.refreshing
                        refreshing.updateState(null, true)
                        try {
                            val fetcher = EqualityPolicy.instance0
                            val url = second as String?
                            this.label = 1
                            fetched = fetcher.fetch(url, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            refreshError = e
                            return@refresh
                        } catch (e: Throwable) {
                            fatalError = e
                            return@refresh
                        }
                    }
                    try {
                        val fetchResult = fetched as FetchResult
                        val store = SubscriptionRepository.INSTANCE
                        // The config is stored before parsing, so the unparsable branch can still
                        // keep it.
                        val savedConfig = SubscriptionRepository.storeRawSubscription(subscriptionId, fetchResult.body)
                        val knownTypes = SubscriptionParser.knownTypes
                        val outcome = SubscriptionParser.parse(fetchResult.body, subscriptionId)
                        // A parsed result replaces the subscription's nodes, traffic figures,
                        // expiry, update time and config. The success message shows the name and
                        // node count, for example a name and 12.
                        if (outcome is ParsedNodes) {
                            store.saveSubscription(
                                subscription.copy(
                                    nodes = outcome.nodes,
                                    upload = fetchResult.upload,
                                    download = fetchResult.download,
                                    total = fetchResult.total,
                                    expire = fetchResult.expire,
                                    updatedAt = System.currentTimeMillis(),
                                    config = savedConfig,
                                ),
                            )
                            val args = arrayOfNulls<Any>(2)
                            args[0] = name
                            val size = outcome.nodes.size
                            args[1] = size
                            viewModel.showMessage(viewModel.formatString(R.string.vm_refreshed, *args), successKind)
                        } else {
                            // Any outcome other than ParsedNodes or Unparsable throws, and the
                            // Exception handler reports it as a refresh failure.
                            if (!outcome.equals(NotParsed)) {
                                throw NoWhenBranchMatchedException()
                            }
                            // An unparsable body with a stored config keeps the previous nodes and
                            // updates only the time and config, which counts as a success.
                            if (savedConfig != null) {
                                store.saveSubscription(
                                    subscription.copy(
                                        updatedAt = System.currentTimeMillis(),
                                        config = savedConfig,
                                    ),
                                )
                                viewModel.showMessage(viewModel.formatString(R.string.vm_config_kept, name), successKind)
                            } else {
                                viewModel.showMessage(viewModel.formatString(R.string.vm_refresh_unparsable, name), errorKind)
                            }
                        }
                    } catch (e: Exception) {
                        refreshError = e
                    } catch (e: Throwable) {
                        fatalError = e
                    }
                }
                // A missing exception message is shown as an empty string. A failure while
                // formatting or showing the message becomes fatal.
                val failed = refreshError
                if (failed != null) {
                    try {
                        val message = failed.message
                        viewModel.showMessage(viewModel.formatString(R.string.vm_refresh_failed, name, message ?: ""), errorKind)
                    } catch (e: Throwable) {
                        fatalError = e
                    }
                }
                // These resets run on success, on reported failure and before a fatal rethrow
                // alike.
                val refreshing = viewModel.refreshing
                refreshing.updateState(null, false)
                val refreshPending = viewModel.refreshPending
                refreshPending.updateState(null, false)
                viewModel.onSubscriptionsChanged()
                val subscriptions = viewModel.subscriptions
                val store = SubscriptionRepository.INSTANCE
                val list = SubscriptionRepository.subscriptions.toList()
                subscriptions.updateState(null, list)
                val selectedId = viewModel.selectedSubscriptionId
                val currentId = SubscriptionRepository.getActiveSubscriptionId()
                selectedId.updateState(null, currentId)
                // A fatal throwable is rethrown only after the state above has been refreshed.
                val fatal = fatalError
                if (fatal != null) {
                    throw fatal
                }
                return Unit
            }
            // Switches the outbound in group third to fourth using whichever core is active. Label
            // 1 follows the API selection, label 2 follows syncSelection and label 3 follows the
            // restart.
            3 -> {
                val unit = Unit
                val scope = first as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                var selectOutcome: Any? = null
                var restartOutcome: Any? = null
                var selecting = false
                var restarting = false
                when (resumeLabel) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // Without a running service nothing is switched. Config nodes are rebuilt
                        // from the active config for the current core, if there is one, and
                        // currentNode is refreshed from the settings.
                        if ((second as ProxyViewModel).connectionState.getValue() != ServiceState.Started) {
                            val config = SubscriptionRepository.INSTANCE.buildConfig(true)
                            if (config != null) {
                                val configNodes = (second as ProxyViewModel).configNodes
                                val settings = CoreSettings.instance
                                val list = ProxyViewModel.nodesFromConfig(config, CoreSettings.coreType())
                                configNodes.updateState(null, list)
                            }
                            val currentNode = (second as ProxyViewModel).currentNode
                            val settings = CoreSettings.instance
                            val nodeName = CoreSettings.currentNodeName()
                            currentNode.updateState(null, nodeName)
                            return unit
                        }
                        val settings = CoreSettings.instance
                        val ordinal = CoreSettings.coreType().ordinal
                        if (ordinal == 0) {
                            val group = third as String?
                            val outbound = fourth as String?
                            var outcome: Any?
                            try {
                                // Core ordinal 0 switches synchronously through a standalone
                                // command client. Any throwable is reported with its message as
                                // vm_switch_failed.
                                val client: CommandClient = Libbox.newStandaloneCommandClient()
                                client.selectOutbound(group, outbound)
                                outcome = unit
                            } catch (e: Throwable) {
                                outcome = ResultFailure(e)
                            }
                            val viewModel = second as ProxyViewModel
                            val error = ResultErrors.exceptionOrNull(outcome)
                            if (error != null) {
                                val errorMessage = viewModel.errorMessage
                                val message = error.message
                                val text = viewModel.formatString(R.string.vm_switch_failed, message ?: "")
                                errorMessage.updateState(null, text)
                            }
                            return unit
                        }
                        if (ordinal == 1) {
                            val viewModel = second as ProxyViewModel
                            val group = third as String?
                            val outbound = fourth as String?
                            try {
                                // Core ordinal 1 goes through the Clash API. first keeps the scope
                                // across the suspension, and a throwable becomes a ResultFailure
                                // instead of propagating.
                                val api = viewModel.clashApi
                                this.first = scope
                                this.label = 1
                                val selected = api.selectProxy(group, outbound, this)
                                if (selected === suspended) {
                                    return suspended
                                }
                                selectOutcome = selected as Boolean
                            } catch (e: Throwable) {
                                selectOutcome = ResultFailure(e)
                            }
                            selecting = true
                        } else {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            // Core ordinal 2 reloads the active config and then restarts the
                            // controller if one is held. With no controller the outcome stays
                            // null.
                            SubscriptionRepository.INSTANCE.buildConfig(true)
                            try {
                                val controller = XrayHolder.controller
                                if (controller == null) {
                                    restartOutcome = null
                                } else {
                                    this.first = null
                                    this.label = 3
                                    val restarted = controller.restart(this)
                                    if (restarted === suspended) {
                                        return suspended
                                    }
                                    restartOutcome = restarted as Unit?
                                }
                            } catch (e: Throwable) {
                                restartOutcome = ResultFailure(e)
                            }
                            restarting = true
                        }
                    }
                    1 -> {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            selectOutcome = result as Boolean
                        } catch (e: Throwable) {
                            selectOutcome = ResultFailure(e)
                        }
                        selecting = true
                    }
                    // The result of syncSelection is ignored. Failure or success alike ends the
                    // body.
                    2 -> {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // A failed follow-up sync is ignored.
                        }
                        return unit
                    }
                    3 -> {
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            restartOutcome = result as Unit?
                        } catch (e: Throwable) {
                            restartOutcome = ResultFailure(e)
                        }
                        restarting = true
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                if (selecting) {
                    // A failed call is treated like a false result, so both show the same
                    // vm_switch_failed_api text.
                    val outcome = if (selectOutcome is ResultFailure) false else selectOutcome
                    if (!(outcome as Boolean)) {
                        val viewModel = second as ProxyViewModel
                        val errorMessage = viewModel.errorMessage
                        val text = viewModel.getString(R.string.vm_switch_failed_api)
                        errorMessage.updateState(null, text)
                    }
                    // syncSelection runs after every API switch attempt, successful or not.
                    val viewModel = second as ProxyViewModel
                    try {
                        this.first = null
                        this.label = 2
                        if (viewModel.syncSelection(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failed follow-up sync is ignored.
                    }
                }
                if (restarting) {
                    val viewModel = second as ProxyViewModel
                    // Any outcome other than a failure shows the vm_xray_restarted text through
                    // errorMessage, including the case with no controller.
                    if (restartOutcome !is ResultFailure) {
                        restartOutcome as Unit?
                        val errorMessage = viewModel.errorMessage
                        val text = viewModel.getString(R.string.vm_xray_restarted)
                        errorMessage.updateState(null, text)
                    }
                }
                return unit
            }
            // Tests a filtered set of nodes. It waits 1500 ms if the service is started and 0 ms
            // otherwise (label 1), narrows the nodes to the requested keys and to TCP-testable
            // protocols, then runs NodeTestBlock inside coroutineScope with a PermitSemaphore
            // built with 12 (label 2). testing and progress are reset on every exit.
            4 -> {
                val errorKind = MessageKind.Error
                val unit = Unit
                val viewModel = third as ProxyViewModel
                val testing = viewModel.testing
                val progress = viewModel.testProgress
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                lateinit var results: ConcurrentHashMap<Any, Any>
                lateinit var doneCount: AtomicInteger
                // At label 2 the counter and the result map come back from first and second, where
                // they were stored before coroutineScope.
                if (resumeLabel == 2) {
                    results = second as ConcurrentHashMap<Any, Any>
                    doneCount = first as AtomicInteger
                } else if (resumeLabel != 0 && resumeLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (resumeLabel == 0) {
                    CoroutineUtils.throwOnFailure(result)
                }
                try {
                    run testRun@{
                        if (resumeLabel == 2) {
                            CoroutineUtils.throwOnFailure(result)
                        } else {
                            if (resumeLabel == 1) {
                                CoroutineUtils.throwOnFailure(result)
                            } else {
                                // The pause applies only when the service is running.
                                val wait = if (viewModel.connectionState.getValue() == ServiceState.Started) 1500L else 0L
                                this.label = 1
                                if (Delayer.instance.pause(wait, this) === suspended) {
                                    return suspended
                                }
                            }
                            val store = SubscriptionRepository.INSTANCE
                            // The node list follows the subscriptions, selected subscription,
                            // filter switch and tags held at this moment, so the same filtering as
                            // the visible list applies.
                            val nodes = SubscriptionRepository.collectNodes(
                                viewModel.subscriptions.getValue() as List<Subscription>,
                                viewModel.selectedSubscriptionId.getValue() as String?,
                                viewModel.filterEnabled.getValue() as Boolean,
                                viewModel.filterTags.getValue() as Set<String>,
                            )
                            if (nodes.isEmpty()) {
                                viewModel.showMessage(viewModel.getString(R.string.vm_no_nodes_to_test), errorKind)
                                return@testRun
                            }
                            // A null or empty key list in fourth means every filtered node is
                            // tested.
                            var requested: Collection<*>? = fourth as List<*>?
                            val keyFilter: Set<String>?
                            if (requested != null) {
                                if (requested.isEmpty()) {
                                    requested = null
                                }
                                keyFilter = if (requested != null) {
                                    requested.toSet() as Set<String>
                                } else {
                                    null
                                }
                            } else {
                                keyFilter = null
                            }
                            // Each node is paired with its key, and pairs whose key is missing
                            // from the requested set are dropped. For example, with five nodes and
                            // keys [k2, k4] only two pairs remain.
                            val keyed = nodes.zip(NodeLabels.labelsOf(nodes))
                            val selected = ArrayList<Any?>()
                            val size = keyed.size
                            var index = 0
                            while (index < size) {
                                val entry = keyed[index]
                                index++
                                val key = (entry as Pair<Any?, Any?>).second as String?
                                if (keyFilter != null && !keyFilter.contains(key)) {
                                    continue
                                }
                                selected.add(entry)
                            }
                            if (selected.isEmpty()) {
                                viewModel.showMessage(viewModel.getString(R.string.vm_no_nodes_to_test), errorKind)
                                return@testRun
                            }
                            // Protocols running over UDP can't be measured here.
                            val udpProtocols = setOf(
                                ProxyProtocol.HYSTERIA2, ProxyProtocol.TUIC, ProxyProtocol.WIREGUARD,
                            )
                            // Continuing that example, if k4 belongs to a TUIC node only one pair
                            // remains, and the progress starts at (0, 1).
                            val testable = ArrayList<Any?>()
                            val selectedCount = selected.size
                            var position = 0
                            while (position < selectedCount) {
                                val entry = selected[position]
                                position++
                                val node = (entry as Pair<Any?, Any?>).first as ProxyNode
                                if (!udpProtocols.contains(node.protocol) && node.transport != "quic") {
                                    testable.add(entry)
                                }
                            }
                            selected.size
                            testable.size
                            if (testable.isEmpty()) {
                                viewModel.showMessage(viewModel.getString(R.string.vm_all_udp), errorKind)
                                return@testRun
                            }
                            // Progress begins at zero of the testable count, and NodeTestBlock
                            // receives the counters it needs to advance it.
                            val initialProgress = Pair<Any?, Any?>(0, testable.size)
                            progress.updateState(null, initialProgress)
                            val testedCount = AtomicInteger()
                            doneCount = AtomicInteger()
                            results = ConcurrentHashMap()
                            val segmentSize = SemaphoreConfig.segmentSize
                            val semaphore = Semaphore(12)
                            val block = NodeTestBlock(testable, semaphore, doneCount, viewModel, results, testedCount, null)
                            this.first = doneCount
                            this.second = results
                            this.label = 2
                            if (Coroutines.coroutineScope(block, this) === suspended) {
                                return suspended
                            }
                        }
                        doneCount.get()
                        results.toMap()
                    }
                } catch (e: Throwable) {
                    // A failure resets testing and progress before propagating, so the UI does not
                    // stay in testing mode.
                    testing.updateState(null, false)
                    progress.setValue(null)
                    throw e
                }
                testing.updateState(null, false)
                progress.setValue(null)
                return unit
            }
            5 -> return runUrlTest(result)
            // Converts the Rect in third to IntBounds and lets the handler capture scroll content
            // for session (label 1). The resulting bounds go back to the Consumer in fourth as an
            // Android Rect.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                val captured: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                    captured = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val handler = first as ScrollCaptureHandler
                    val session = second as ScrollCaptureSession?
                    val rect = third as Rect
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    this.label = 1
                    captured = handler.captureScroll(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // The resume result at label 1 is the handler's returned bounds.
                val bounds = captured as IntBounds
                (fourth as Consumer<Rect>).accept(RectConversions.toAndroidRect(bounds))
                return Unit
            }
            // Waits until the tracker reports the spec's constraints as unmet (label 1). It then
            // stores the returned reason in the AtomicInteger in third and cancels the task in
            // fourth.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                val reason: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                    reason = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val tracker = first as ConstraintsTracker
                    val spec = second as WorkSpecRecord
                    this.label = 1
                    reason = ConstraintAwait.awaitConstraintsNotMet(tracker, spec, this)
                    if (reason === suspended) {
                        return suspended
                    }
                }
                // The reason is stored before cancel, so code reacting to the cancellation can
                // read it.
                val stopReason = (reason as Number).toInt()
                (third as AtomicInteger).set(stopReason)
                (fourth as CancellableTask).cancel(true)
                return Unit
            }
            // Delegates to the worker's runWorker with the delegate, tracker and spec. Its value,
            // or suspended, is returned unchanged, and a resume at label 1 returns the delivered
            // result.
            8 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val worker = first as ConstraintTrackingWorker
                    val delegate = second as DelegateWorker?
                    val tracker = third as ConstraintsTracker?
                    val spec = fourth as WorkSpecRecord?
                    this.label = 1
                    val value = worker.runWorker(delegate, tracker, spec, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            // Applies one sharing command to the state target. Ordinal 0 collects the upstream
            // into the target (label 1), ordinal 1 does nothing and ordinal 2 resets the target to
            // the initial value in fourth. first is cleared before collecting because it is not
            // needed afterwards.
            9 -> {
                val target = third as MutableStateFlow<Any?>
                val command = first as SharingCommand
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val ordinal = command.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            val initial = fourth as Float?
                            if ((initial as Any?) === FlowSymbols.noValue) {
                                // A target with no initial value cannot be reset, so the reset
                                // request is rejected.
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            target.updateState(null, initial)
                        }
                    } else {
                        val upstream = second as Flow<Any?>
                        this.first = null
                        this.label = 1
                        if (upstream.collect(target, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Starts sharing the upstream into target according to the strategy in first. Eagerly
            // collects at once (label 1). Lazily waits for a subscriber match (label 2) and then
            // collects (label 3). Any other strategy feeds its commands to kind 9 instances (label
            // 4).
            10 -> {
                val upstream = second as Flow<Any?>
                val target = third as MutableStateFlow<Any?>
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    if (resumeLabel != 2) {
                        if (resumeLabel != 3 && resumeLabel != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val started = first as SharingStarted
                    if (started === SharingStarted.Eagerly) {
                        this.label = 1
                        if (upstream.collect(target, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    if (started !== SharingStarted.Lazily) {
                        val subscriptionCount = target.subscriptionCount
                        val commandBlock = StartCommandBlock(started, null)
                        val concurrency = FlowDefaults.concurrency
                        // The strategy's command flow is driven by the target's subscription
                        // count, and each distinct command after transformation is handed to a
                        // kind 9 instance.
                        val commands = BlockChannelFlow(
                            commandBlock,
                            subscriptionCount,
                            EmptyContext.instance,
                            -2,
                            BufferOverflow.SUSPEND,
                        )
                        val step = SharingStepBlock(2, null, 5)
                        val distinctCommands = TransformedFlow(commands, step, 1).distinctUntilChanged().distinctUntilChanged()
                        // The kind 9 collector receives upstream, target and the initial value,
                        // and gets its command as the receiver through invoke.
                        val collector = ProxyTaskCoroutine(upstream, target, fourth as Float?, null, 9)
                        this.label = 4
                        if (FlowLatest.collectLatest(distinctCommands, collector, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // Collection waits until the subscription count satisfies
                    // SubscriberCountCheck, so nothing is collected before that point.
                    val subscriptionCount = target.subscriptionCount
                    val subscriberCheck = SubscriberCountCheck(2, null)
                    this.label = 2
                    if (SuspendHelpers.firstMatching(subscriptionCount, subscriberCheck, this) === suspended) {
                        return suspended
                    }
                }
                this.label = 3
                if (upstream.collect(target, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Runs FrameLambda on every frame while the FloatHolder is non-zero (label 1). When
            // the value drops to 0.0 it waits for snapshotFlow of ScopedLambda to satisfy
            // IdleCheck (label 2), then resumes frames. The loop has no normal exit, so the branch
            // returns suspended or ends through FrameErrors.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                val holder: FloatHolder
                val scope: CoroutineScope?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        holder = second as FloatHolder
                        scope = first as CoroutineScope?
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        holder = second as FloatHolder
                        scope = first as CoroutineScope?
                        CoroutineUtils.throwOnFailure(result)
                        // After a frame resumes, a zero value pauses frames until the idle check
                        // matches. Any other value goes straight to the next frame.
                        if (holder.value == 0.0f) {
                            val idleFlow = CoroutineBridges.snapshotFlow(ScopedLambda(12, scope))
                            val idleCheck = IdleCheck(2, null)
                            this.first = scope
                            this.second = holder
                            this.label = 2
                            if (SuspendHelpers.firstMatching(idleFlow, idleCheck, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    // The holder starts at 1.0, so the first pass always requests a frame.
                    CoroutineUtils.throwOnFailure(result)
                    scope = first as CoroutineScope?
                    holder = FloatHolder()
                    holder.value = 1.0f
                }
                while (true) {
                    val state = third as MutableValueState?
                    val source = fourth as ScrollSource?
                    val frame = FrameLambda(state, source, holder, scope, 4)
                    this.first = scope
                    this.second = holder
                    this.label = 1
                    // This check comes before withFrameNanos, so a context holding restrictedKey
                    // never reaches the frame clock.
                    if (context().get(ContextKeys.restrictedKey) != null) {
                        FrameErrors.throwRestricted()
                        return null
                    }
                    // A suspended frame or idle wait breaks out only to return suspended, and the
                    // next resume re-enters through label 1 or 2.
                    if (ParseOutcome.monotonicFrameClock(context()).withFrameNanos(frame, this) === suspended) {
                        break
                    }
                    if (holder.value == 0.0f) {
                        val idleFlow = CoroutineBridges.snapshotFlow(ScopedLambda(12, scope))
                        val idleCheck = IdleCheck(2, null)
                        this.first = scope
                        this.second = holder
                        this.label = 2
                        if (SuspendHelpers.firstMatching(idleFlow, idleCheck, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            // Resolves host over the Network in first and reports the outcome to the
            // ExchangeContext in third. On API 29 and later the query is asynchronous through
            // DnsResolver (label 1). Earlier versions use blocking getAllByName.
            12 -> {
                val host = second as String
                val network = first as Network
                val unit = Unit
                val exchange = third as ExchangeContext
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    if (Build.VERSION.SDK_INT >= 29) {
                        val strategy = fourth as String
                        this.label = 1
                        // SafeResumer holds this coroutine's intercepted continuation, so the DNS
                        // callback can resume it once with the answer.
                        val resumer = SafeResumer(this.intercepted(), CoroutineSignal.UNDECIDED)
                        val signal = CancellationSignal()
                        // Cancelling the exchange cancels the CancellationSignal, which is passed
                        // to the query, so the DNS request is dropped too.
                        exchange.onCancel(DnsCancelHandler(signal, resumer, 1))
                        // The answer handler reports to exchange and resumes through resumer.
                        // getOrThrow below then returns either the value or suspended.
                        val callback = DnsAnswerHandler(exchange, resumer, 1)
                        // Query type 1 (A) or 28 (AAAA) follows the strategy's suffix; otherwise both.
                        var queryType: Int? = null
                        if (strategy.endsWith("4")) {
                            queryType = 1
                        } else if (strategy.endsWith("6")) {
                            queryType = 28
                        }
                        if (queryType != null) {
                            val resolver = DnsResolver.getInstance()
                            val type: Int = queryType
                            val dispatcher = DispatcherInit.defaultDispatcher
                            DnsQueries.queryTyped(
                                resolver,
                                network,
                                host,
                                type,
                                IoScheduler.instance.asExecutor(),
                                signal,
                                callback,
                            )
                        } else {
                            val resolver = DnsResolver.getInstance()
                            val dispatcher = DispatcherInit.defaultDispatcher
                            DnsQueries.queryAny(
                                resolver,
                                network,
                                host,
                                IoScheduler.instance.asExecutor(),
                                signal,
                                callback,
                            )
                        }
                        if (resumer.getOrThrow() === suspended) {
                            return suspended
                        }
                    } else {
                        val addresses: Array<InetAddress>
                        try {
                            // Only UnknownHostException is mapped to an error code. Other
                            // exceptions propagate out of the body.
                            addresses = network.getAllByName(host)
                        } catch (e: UnknownHostException) {
                            exchange.errorCode(3)
                            return unit
                        }
                        // Addresses without a host string are skipped, and the rest are joined
                        // with newlines, for example two addresses become "a\nb".
                        val list = ArrayList<String>()
                        for (address in addresses) {
                            val hostAddress = address.hostAddress
                            if (hostAddress != null) {
                                list.add(hostAddress)
                            }
                        }
                        exchange.success(list.joinToString("\n"))
                    }
                }
                return unit
            }
            13 -> return pollClashTraffic(result)
            14 -> return loadTextClassifier(result)
            15 -> return applySmartSelection(result)
            16 -> return runLatest(result)
            17 -> return measureNodeDelays(result)
            18 -> return processQueue(result)
            19 -> return observeTables(result)
            20 -> return runWithFrameClock(result)
            21 -> return updateForeground(result)
            else -> {
                // Samples the tunnel's byte counters every two seconds while the scope is active.
                val downloadTotal = third as Ref.LongRef
                // Here second is the sent total and third the received total, the reverse of the
                // Clash poller. Label 0 waits 2000 ms before the first sample, and every later
                // wait also uses label 1.
                val uploadTotal = second as Ref.LongRef
                val scope = first as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = this.label
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // An inactive scope ends the body before the first wait.
                    if (!scope!!.isActive) {
                        return Unit
                    }
                    this.first = scope
                    this.label = 1
                    if (KotlinHelpers.delay(2000L, this) === suspended) {
                        return suspended
                    }
                }
                do {
                    val service = TProxyService.instance
                    // Samples are taken only while the service runs. Otherwise the loop just waits
                    // again.
                    if (TProxyService.isRunning()) {
                        var stats: Any?
                        try {
                            // A throwing getStats counts as no sample, so polling goes on.
                            stats = TProxyService.getStats()
                        } catch (e: Throwable) {
                            stats = ResultFailure(e)
                        }
                        if (stats is ResultFailure) {
                            stats = null
                        }
                        val values = stats as LongArray?
                        if (values != null) {
                            // Index 1 is read as the sent counter and index 3 as the received
                            // counter. An array too short for either index reads 0 for that value.
                            val sent: Long = if (1 < values.size) values[1] else 0L
                            val received: Long = if (3 < values.size) values[3] else 0L
                            val lastSent = uploadTotal.element
                            // A negative stored sent total, or counters lower than before, records
                            // no rate but still stores the new totals as the next baseline.
                            if (lastSent >= 0L && sent >= lastSent) {
                                val lastReceived = downloadTotal.element
                                if (received >= lastReceived) {
                                    val trafficStats = (fourth as XrayController).trafficStats
                                    // Dividing by the two-second interval gives per-second rates.
                                    // For example, sent rising from 4,000 to 10,000 records 3,000.
                                    val sentDelta = (sent - lastSent) / 2L
                                    val receivedDelta = (received - lastReceived) / 2L
                                    trafficStats.rates.record(sentDelta, receivedDelta)
                                }
                            }
                            uploadTotal.element = sent
                            downloadTotal.element = received
                        }
                    }
                    // The scope is checked again before each wait, so the loop ends cleanly once
                    // the scope is no longer active.
                    if (!scope!!.isActive) {
                        return Unit
                    }
                    this.first = scope
                    this.label = 1
                } while (KotlinHelpers.delay(2000L, this) !== suspended)
                return suspended
            }
        }
    }
}
