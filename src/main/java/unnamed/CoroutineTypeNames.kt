/*
 * Kotlin-only names of kotlinx.coroutines types, as the hand-written coroutine bodies of this
 * package use them: each is the real type, so values made by the runtime (a coroutine's scope,
 * its continuation) pass every cast. ContinuationBase is a continuation, CoroutineScopeBase and
 * TaskScope a coroutine scope (scopeContext() its context), LockHandle a Mutex, PermitSemaphore(n)
 * a LatencyTester (a Semaphore) with n permits, FlowSource a Flow, StateCell a MutableStateFlow, SharingStrategy a
 * SharingStarted (SharingStarts.eagerly and .lazily are Eagerly and Lazily) and ShareCommand a
 * SharingCommand, OverflowPolicy a channel's BufferOverflow and ValueCollector a FlowCollector.
 * The bodies call suspending members with their continuation as the last argument, so
 * FlowSource.collect(collector, continuation) starts the real collect with that continuation and
 * returns COROUTINE_SUSPENDED or its result. updateState(expected, value), on a StateCell or any
 * other MutableStateFlow, sets the value when expected is null and otherwise only if the current
 * value is expected;
 * StateCell.subscriptionCount() is the number of collectors as a state flow. runWithContext(context,
 * block) runs a two-argument suspend lambda (scope, continuation) in another context, as withContext.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

typealias ContinuationBase = Continuation<Any?>

typealias CoroutineScopeBase = CoroutineScope

typealias TaskScope = CoroutineScope

typealias LockHandle = Mutex

typealias FlowSource = Flow<Any?>

typealias StateCell = MutableStateFlow<Any?>

typealias SharingStrategy = SharingStarted

typealias ShareCommand = SharingCommand

typealias OverflowPolicy = BufferOverflow

typealias ValueCollector = FlowCollector<Any?>

fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

fun PermitSemaphore(permits: Int): LatencyTester = LatencyTester(permits)

fun FlowSource.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: Any?): Boolean {
    if (expected == null) {
        this.value = value as T
        return true
    }
    return compareAndSet(expected as T, value as T)
}

fun StateCell.subscriptionCount(): StateFlow<Int> = subscriptionCount

suspend fun runWithContext(context: CoroutineContext, block: Callable2): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> Coroutines.withContext(context, block, continuation) }

object SharingStarts {
    val eagerly: SharingStarted = SharingStarted.Eagerly
    val lazily: SharingStarted = SharingStarted.Lazily
}
