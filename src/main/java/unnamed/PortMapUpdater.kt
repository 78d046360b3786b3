/*
 * Stores one key's lookup result in a shared results map and reports progress, all while holding a
 * permit from the shared Semaphore. The map is copied, changed and written back under
 * resultsLock, so parallel updaters don't lose each other's entries. The shared counter then
 * counts finished keys and is posted together with value as the total.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class PortMapUpdater(
    private val initialMutex: Semaphore,
    private val initialService: ProxyOwner,
    private val initialKey: String,
    private val initialCounter: AtomicInteger,
    private val initialValue: Int
) {
    suspend fun update() {
        val mutex = this.initialMutex
        val service = this.initialService
        val key = this.initialKey
        val counter = this.initialCounter
        val value = this.initialValue
        mutex.acquire()
        try {
            val future = service.clashApi
            val result = withContext(Dispatchers.IO) { future.proxyDelay(key) }
            val lock = service.configMutex
            lock.lock()
            try {
                val map = service.delaysState.value.toMutableMap()
                // 65535 is stored when the lookup gave no result
                var intValue = 65535
                if (result != null) {
                    intValue = result.toInt()
                }
                map.put(key, Integer.valueOf(intValue))
                service.delaysState.value = map
            } finally {
                lock.unlock(null)
            }
            val progress = service.testProgressState
            // This runs only after the store succeeds, so a key whose lookup throws is never
            // counted.
            val completed = counter.incrementAndGet()
            progress.value = Pair(Integer.valueOf(completed), Integer.valueOf(value))
        } finally {
            // The permit is released in finally, so a failing lookup or store still frees it for
            // the next updater.
            mutex.release()
        }
    }
}
