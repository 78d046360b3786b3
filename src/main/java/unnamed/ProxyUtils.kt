/*
 * Helpers of the node tests. measureLatency is a TCP latency test that needs no running core: the
 * time in ms a plain TCP connect to the node's server and port takes, on the IO dispatcher; a
 * connect that fails or takes longer than 3 s throws. runWithin runs a probe task with its source
 * as the receiver (ConnectionProbeJob).
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ProxyUtils {
    suspend fun measureLatency(port: Int, host: String): Int = withContext(Dispatchers.IO) {
        Socket().use { socket ->
            val start = System.nanoTime()
            socket.connect(InetSocketAddress(host, port), 3000)
            ((System.nanoTime() - start) / 1_000_000L).toInt()
        }
    }

    suspend fun runWithin(source: ProbeSource, task: suspend (ProbeSource) -> Unit) {
        task(source)
    }
}
