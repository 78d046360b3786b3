/*
 * Fetches one subscription over HTTP, directly (not through the core), as the subscription
 * refresh does: a GET of the URL through the direct client. A failed request or a non-2xx answer
 * throws. The answer's body comes back with the traffic figures of its subscription-userinfo
 * header ("upload=1; download=2; total=3; expire=4", 0 for each missing one). fetch(url,
 * continuation) is the form for hand-written coroutine bodies, which pass their continuation.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchResult(val body: String, val upload: Long, val download: Long, val total: Long, val expire: Long)

object SubscriptionFetcher {
    val instance: SubscriptionFetcher
        get() = this

    fun fetch(url: String?, continuation: Continuation<Any?>): Any? =
        (suspend { fetch(url!!) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmName("fetchNow")
    suspend fun fetch(url: String): FetchResult = withContext(Dispatchers.IO) {
        val request = ScrollCollection(3)
        request.url(url)
        HttpCall(request.build(), HttpClients.directClient.value).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                throw IOException("HTTP " + response.code)
            }
            val info = HashMap<String, Long>()
            for (part in response.response.header("subscription-userinfo").orEmpty().split(';')) {
                val value = part.substringAfter('=', "").trim().toDoubleOrNull() ?: continue
                info[part.substringBefore('=').trim().lowercase()] = value.toLong()
            }
            FetchResult(body.string(), info["upload"] ?: 0L, info["download"] ?: 0L, info["total"] ?: 0L, info["expire"] ?: 0L)
        }
    }
}
