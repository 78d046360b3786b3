/*
 * Runs one node's latency measurement between acquire and release on the tester; release sits in
 * finally, so it happens even if recording throws, and the concurrent map and atomic counter let
 * several jobs record at once.
 */
package unnamed

import com.ixrerel.proxy.data.model.ProxyNode
import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Semaphore

/**
 * 持有 [tester] 期间测量单个节点的延迟（上限 2999，出错记为 3000），
 * 写入 [results] 并累加 [completedCount]。
 */
internal class LatencyTestJob(
    private val tester: Semaphore,
    private val results: ConcurrentHashMap<Int, Any?>,
    private val nodeId: Int,
    private val completedCount: AtomicInteger,
    private val node: ProxyNode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tester.acquire()
        try {
            val measured = kotlin.runCatching {
                val latency = ProxyUtils.measureLatency(node.port, node.server)
                // Results above 2999 are clamped, so 4500 records 2999 and 3000 stays reserved for
                // failures.
                if (latency > 2999) 2999 else latency
            }
            val recorded = if (measured.isFailure) 3000 else measured.getOrThrow()
            results[nodeId] = recorded
            completedCount.incrementAndGet()
        } finally {
            tester.release()
        }
    }
}
