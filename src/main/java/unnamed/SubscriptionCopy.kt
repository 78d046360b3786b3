/*
 * Kotlin's copy of a subscription with named arguments, as the coroutine bodies call it: every
 * argument left out keeps the subscription's own value, and the id never changes. config is the
 * stored config format (configFormat).
 */
package unnamed

import com.ixrerel.proxy.data.Subscription

fun Subscription.copy(
    nodes: List<*> = this.nodes,
    upload: Long = uploadBytes,
    download: Long = downloadBytes,
    total: Long = totalBytes,
    expire: Long = expireSeconds,
    updatedAt: Long = lastUpdated,
    config: String? = configFormat,
): Subscription = Subscription(id, name, url, nodes, upload, download, total, expire, updatedAt, config)
