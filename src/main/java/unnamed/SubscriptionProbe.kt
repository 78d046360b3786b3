/*
 * Checks that a subscription's server can be reached: holding a permit of the run's Semaphore,
 * it opens a TCP connection to the host of the subscription's URL (its port, else 443 for https
 * and 80 otherwise) and writes the connect time, or the failure, to the app log next to the node
 * in use (outbound). ProxyRepositoryCoroutine 0 launches one per subscription, so the permits
 * bound how many run at once. completion is the Java launcher's slot and is not used.
 */
package unnamed

import com.ixrerel.proxy.data.Subscription
import com.ixrerel.proxy.data.model.ProxyNode
import java.net.URI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore

class SubscriptionProbe(
    private val tester: Semaphore,
    private val outbound: ProxyNode,
    private val subscription: Subscription,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tester.acquire()
        try {
            val measured = runCatching {
                val uri = URI(subscription.url)
                val port = if (uri.port > 0) uri.port else if (uri.scheme == "https") 443 else 80
                ProxyUtils.measureLatency(port, uri.host)
            }
            val outcome = measured.fold({ "$it ms" }, { "unreachable (${it.message})" })
            AppLog.trace("SubscriptionProbe", "${subscription.name}: $outcome, node ${outbound.id}")
        } finally {
            tester.release()
        }
    }
}
