/*
 * Client of the Clash REST API that the running core serves (mihomo natively, sing-box through
 * its clash_api section) at AppSettings.getEndpoint(), authorised with the bearer secret
 * AppSettings.apiSecret(). Every call runs on the IO dispatcher and answers null (false for
 * selectProxy) when the core does not answer, refuses the call or sends something unreadable, so
 * callers can poll it while no core runs. Delay tests are run by the core itself against
 * TEST_URL within TEST_TIMEOUT ms.
 */
package unnamed

import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ClashApi {

    private val client = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(TEST_TIMEOUT + 5000L, TimeUnit.MILLISECONDS)
        .build()

    /**
     * The core's version string, or null when no core answers; callers use it as the readiness
     * check.
     */
    suspend fun version(): String? =
        call("GET", "/version", null)?.get("version")?.jsonPrimitive?.content

    /**
     * The proxies map: outbound or group name to its entry (type, now, all, history).
     */
    suspend fun proxies(): JsonObject? = call("GET", "/proxies", null)?.get("proxies") as? JsonObject

    /**
     * Tests every member of the group; the map holds a delay in ms for each member that answered.
     */
    suspend fun groupDelay(group: String): Map<String, Number>? {
        val answer = call("GET", "/group/${encode(group)}/delay?${testQuery()}", null) ?: return null
        return answer.mapNotNull { (tag, value) ->
            (value as? JsonPrimitive)?.content?.toIntOrNull()?.let { tag to it }
        }.toMap()
    }

    /**
     * The delay in ms of one outbound, or null when it did not answer within the timeout.
     */
    suspend fun proxyDelay(tag: String): Int? =
        call("GET", "/proxies/${encode(tag)}/delay?${testQuery()}", null)
            ?.get("delay")?.jsonPrimitive?.content?.toIntOrNull()

    /**
     * Makes tag the member in use of the selector group; true when the core accepted it.
     */
    suspend fun selectProxy(group: String, tag: String): Boolean {
        val body = buildJsonObject { put("name", tag) }.toString()
            .toRequestBody("application/json".toMediaType())
        return send("PUT", "/proxies/${encode(group)}", body) != null
    }

    /**
     * The open connections with the download and upload totals since the core started.
     */
    suspend fun connections(): JsonObject? = call("GET", "/connections", null)

    /**
     * Closes the open connection with this id, or every one when id is null; true when the core
     * accepted it.
     */
    suspend fun closeConnections(id: String?): Boolean =
        send("DELETE", if (id == null) "/connections" else "/connections/${encode(id)}", null) != null

    private suspend fun call(method: String, path: String, body: RequestBody?): JsonObject? {
        val text = send(method, path, body) ?: return null
        if (text.isBlank()) return null
        return runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull()
    }

    /**
     * The response text of a 2xx answer (empty for 204), or null.
     */
    private suspend fun send(method: String, path: String, body: RequestBody?): String? = withContext(Dispatchers.IO) {
        runCatching {
            val builder = Request.Builder().url(AppSettings.getEndpoint().trimEnd('/') + path).method(method, body)
            val secret = AppSettings.apiSecret()
            if (secret.isNotBlank()) {
                builder.header("Authorization", "Bearer $secret")
            }
            client.newCall(builder.build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() ?: "" else null
            }
        }.getOrNull()
    }

    private fun testQuery() = "url=${encode(TEST_URL)}&timeout=$TEST_TIMEOUT"

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    companion object {
        const val TEST_URL = "https://www.gstatic.com/generate_204"
        const val TEST_TIMEOUT = 5000L
    }
}
