/*
 * The probe batch of ConnectionProbeJob (variants other than 0 and 1): it runs the start action,
 * passes the target's value from the getter to the setter wrapper and to the second setter, then
 * runs the end action. continuation is the minified lambda's captured continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

class ProbeBatchTask(
    private val start: IntAction,
    private val read: GetterWrapper,
    private val end: TargetAction,
    private val write: TargetSetter,
    private val update: SetterWrapper,
    private val continuation: Continuation<*>?,
) : suspend (ProbeSource) -> Unit {
    override suspend fun invoke(source: ProbeSource) {
        start.run()
        val value = read.get()
        update.set(value)
        write.set(value)
        end.run()
    }
}
