/*
 * Small stand-ins for the kotlinx.coroutines internals that the library copies in
 * ProxyTaskCoroutine (kinds 9, 10, 16, 17 and 18) name; the app calls none of them.
 * FlowSymbols.noValue marks a state without an initial value. Sharing a flow by a strategy
 * (kind 10): StartCommandBlock carries the strategy, BlockChannelFlow is the flow of its commands
 * for a subscriber count (the strategy's own command flow), TransformedFlow maps each value through
 * a step such as SharingStepBlock (which keeps the value), and SubscriberCountCheck accepts a count
 * once there is a subscriber. FlowDefaults.concurrency and SemaphoreConfig.segmentSize are the
 * library's constants. RunningEntry is the run of a latest-value block: its job and input;
 * join(continuation) waits for a job from a hand-written body. RequestProcessor takes requests
 * (RequestItem) from its channel one by one and handles each with the state it read before
 * (ProcessorState); activeRequest is the one it is handling.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

object FlowSymbols {
    val noValue = Any()
}

object FlowDefaults {
    const val concurrency = 16
}

object SemaphoreConfig {
    const val segmentSize = 16
}

class StartCommandBlock(val started: SharingStarted, completion: Continuation<Any?>?)

class BlockChannelFlow(
    private val block: StartCommandBlock,
    private val subscriptionCount: StateFlow<Int>,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val overflow: BufferOverflow,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        block.started.command(subscriptionCount).collect { collector.emit(it) }
    }
}

class SharingStepBlock(arity: Int, completion: Continuation<Any?>?, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? = value
}

class TransformedFlow(private val upstream: Flow<Any?>, private val step: (Any?, Any?) -> Any?, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(step.invoke(it, null)) }
    }
}

class SubscriberCountCheck(arity: Int, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(count: Any?, continuation: Any?): Any? = (count as Int) > 0
}

class RunningEntry(val job: Job, val input: Any?)

fun Job.join(continuation: Continuation<Any?>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(continuation)

fun <E> ReceiveChannel<E>.receive(continuation: Continuation<Any?>): Any? =
    (suspend { receive() }).startCoroutineUninterceptedOrReturn(continuation)

class ProcessorState

class RequestItem

class RequestProcessor {
    @Volatile
    var activeRequest: RequestItem? = null

    var state: ProcessorState? = null

    val requests = Channel<RequestItem>(Channel.UNLIMITED)

    fun handle(state: ProcessorState?, request: RequestItem, continuation: Continuation<Any?>): Any? {
        activeRequest = request
        return Unit
    }
}
