/*
 * Watches a mihomo core through its Clash API: api answers the requests, and the traffic poller
 * (ProxyTaskCoroutine kind 13) records the rates it derives from the totals in trafficStats.
 * TrafficRequest is the poller's request: a suspend lambda (scope, continuation) that asks the
 * API for its connections, whose answer carries downloadTotal and uploadTotal, or null when the
 * API does not answer. selectProxy(group, tag, continuation) is the API's proxy switch for
 * hand-written coroutine bodies, which pass their continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ClashMonitor(val api: ClashApi, val trafficStats: TrafficMeter)

class TrafficRequest(private val api: ClashApi, completion: Continuation<Any?>?, kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { api.connections() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

fun ClashApi.selectProxy(group: String?, tag: String?, continuation: Continuation<Any?>): Any? =
    (suspend { selectProxy(group!!, tag!!) }).startCoroutineUninterceptedOrReturn(continuation)
