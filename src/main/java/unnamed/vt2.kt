/*
 * Runs one unit of work for WorkManager. l is the context the worker runs in (its job), g the
 * database the outcome is written to in one transaction; c runs the worker and returns how it
 * ended (an rt2). With no worker class behind it, c reports the run as failed.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class vt2(@JvmField val l: CoroutineContext, @JvmField val g: DatabaseHandle) {
    open suspend fun c(): Any? = ot2()
}
