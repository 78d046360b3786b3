/*
 * One downloaded subscription (EqualityPolicy.fetch, built by its callback SubscriptionDownloadCallback): the body, the
 * traffic figures of its subscription-userinfo header (0 for each missing one) and the name its
 * Content-Disposition header gives, or null. fetch(url, continuation) is EqualityPolicy.fetch in
 * the form hand-written coroutine bodies call, passing their continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FetchResult(
    val body: String,
    val upload: Long,
    val download: Long,
    val total: Long,
    val expire: Long,
    val name: String?,
)

fun EqualityPolicy.fetch(url: String?, continuation: Continuation<Any?>): Any? =
    (suspend { fetch(url!!) }).startCoroutineUninterceptedOrReturn(continuation)
