/*
 * Runs one of three probes against a target, chosen by the integer variant; the last two hand a
 * task together with the source to ProxyUtils.runWithin.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 按 [variant] 执行对 [target] 的三种探测之一。
 */
internal class ConnectionProbeJob(
    private val source: ProbeSource,
    private val target: ProbeTarget,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> StringResources.probe(source, target)
            1 -> ProxyUtils.runWithin(source, TargetTask(target, null, 1))
            else -> {
                // Any variant other than 0 and 1, negatives included, lands here; every wrapper is
                // built over the same target before all are combined into one batch task.
                val tcpPingTimeout = TargetGetter(target, 0)
                val portRangeEnd = TargetSetter(target, 0)
                val portStartValue = TargetSetter(target, 1)
                val subnetSize = TargetAction(10, target)
                val maxRetries = GetterWrapper(3, tcpPingTimeout)
                val timeoutMs = SetterWrapper(9, portRangeEnd)
                val concurrency = IntAction(15)
                ProxyUtils.runWithin(source, ProbeBatchTask(concurrency, maxRetries, subnetSize, portStartValue, timeoutMs, null))
            }
        }
    }
}
