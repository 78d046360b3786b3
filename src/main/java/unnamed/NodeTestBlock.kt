/*
 * The body ProxyTaskCoroutine kind 4 runs in a coroutineScope: it launches one probe per (node,
 * key) pair. Each probe measures its node with the TCP test of LatencyTestJob under a permit of
 * the run's Semaphore (connect time in ms, capped at 2999, 3000 when the node did not
 * answer); a node that answered goes into results under its key, counts as tested and is merged
 * into the view model's delays at once, and every finished probe advances the view model's
 * progress (done, total).
 */
package unnamed

import com.ixrerel.proxy.data.model.ProxyNode
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class NodeTestBlock(
    private val entries: List<Any?>,
    private val semaphore: Semaphore,
    private val doneCount: AtomicInteger,
    private val viewModel: ProxyOwner,
    private val results: ConcurrentHashMap<Any, Any>,
    private val testedCount: AtomicInteger,
    completion: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val total = entries.size
        val measured = ConcurrentHashMap<Int, Any?>()
        entries.forEachIndexed { position, entry ->
            val (node, key) = entry as Pair<*, *>
            (scope as CoroutineScope).launch {
                try {
                    LatencyTestJob(semaphore, measured, position, testedCount, node as ProxyNode).invoke(this)
                    val delay = measured[position] as Int
                    if (delay < 3000) {
                        results[key as String] = delay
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
