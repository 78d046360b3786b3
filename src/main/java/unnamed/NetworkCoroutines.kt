/*
 * Watches the device's default network for the app (monitor is the one instance). One platform
 * default-network callback is registered with the ConnectivityManager the first time an owner
 * asks; from then on every change is passed to each registered request's callback (the network,
 * or null when it is lost). await registers a request, replacing the owner's earlier one, and
 * tells it the currently active network at once, so its callback has run before await returns.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NetworkCoroutines {
    private val lock = Mutex()
    private val requests = LinkedHashMap<Any, NetworkCallbackFlow>()
    private var registered = false

    suspend fun await(request: NetworkCallbackFlow) {
        val cm = AppCompanion.connectivityManager()
        lock.withLock {
            synchronized(requests) { requests[request.owner] = request }
            if (!registered) {
                cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) = report(network)

                    override fun onLost(network: Network) = report(null)
                })
                registered = true
            }
        }
        request.callback.invoke(cm.activeNetwork)
    }

    private fun report(network: Network?) {
        val current = synchronized(requests) { requests.values.toList() }
        current.forEach { it.callback.invoke(network) }
    }

    companion object {
        @JvmField
        val monitor = NetworkCoroutines()
    }
}
