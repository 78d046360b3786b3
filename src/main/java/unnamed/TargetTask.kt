/*
 * A probe task over one target (ConnectionProbeJob variant 1, run by ProxyUtils.runWithin). A
 * stand-in of a library task whose body is not known: running it changes nothing. continuation
 * and kind are the minified lambda's captured continuation and case index.
 */
package unnamed

import kotlin.coroutines.Continuation

class TargetTask(
    private val target: ProbeTarget,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (ProbeSource) -> Unit {
    override suspend fun invoke(source: ProbeSource) {
    }
}
