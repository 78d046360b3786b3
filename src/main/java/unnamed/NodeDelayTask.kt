/*
 * The per-node latency probes of the delay and node tests, as suspend lambdas (scope,
 * continuation) that hand-written coroutine bodies launch. A probe is a TCP connect to the node's
 * server and port on the IO dispatcher, timed in milliseconds; a failure or no answer within 3 s
 * gives no delay. NodeDelayTask measures one node while holding a permit of the shared semaphore,
 * stores its delay under its position and counts itself finished either way. NodeTestBlock runs
 * in a coroutineScope: it launches one probe per (node, key) pair, each under a permit; a measured
 * delay goes into results under the key, counts as tested and is merged into the view model's
 * delays at once, and every finished probe advances the view model's progress (done, total).
 */
package unnamed

import com.ixrerel.proxy.data.model.ProxyNode
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

internal suspend fun probeTcpDelay(node: ProxyNode): Int? = withContext(Dispatchers.IO) {
    runCatching {
        Socket().use { socket ->
            val start = System.nanoTime()
            socket.connect(InetSocketAddress(node.server, node.port), 3000)
            ((System.nanoTime() - start) / 1_000_000L).toInt()
        }
    }.getOrNull()
}

class NodeDelayTask(
    private val semaphore: Semaphore,
    private val delays: ConcurrentHashMap<Any, Any>,
    private val position: Int,
    private val finished: AtomicInteger,
    private val node: ProxyNode,
    completion: Continuation<Any?>?,
) : Callable2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (suspend {
        try {
            semaphore.withPermit { probeTcpDelay(node) }?.let { delays[position] = it }
        } finally {
            finished.incrementAndGet()
        }
        Unit
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

class NodeTestBlock(
    private val entries: List<Any?>,
    private val semaphore: Semaphore,
    private val doneCount: AtomicInteger,
    private val viewModel: ProxyOwner,
    private val results: ConcurrentHashMap<Any, Any>,
    private val testedCount: AtomicInteger,
    completion: Continuation<Any?>?,
) : Callable2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val total = entries.size
        for (entry in entries) {
            val (node, key) = entry as Pair<*, *>
            (scope as CoroutineScope).launch {
                try {
                    val delay = semaphore.withPermit { probeTcpDelay(node as ProxyNode) }
                    if (delay != null) {
                        results[key as String] = delay
                        testedCount.incrementAndGet()
                        viewModel.mergeDelays(mapOf(key to delay))
                    }
                } finally {
                    viewModel.testProgressState.value = doneCount.incrementAndGet() to total
                }
            }
        }
        return Unit
    }
}
