/*
 * The running Xray engine as the coroutine bodies see it: XrayController is XrayRunner, and
 * XrayHolder.controller is the running one (XrayRunner.instance), null when Xray does not run.
 * restart(continuation) is XrayRunner's restart for hand-written coroutine bodies, which pass
 * their continuation; the restart itself does not suspend.
 */
package unnamed

import kotlin.coroutines.Continuation

typealias XrayController = XrayRunner

object XrayHolder {
    val controller: XrayController?
        get() = XrayRunner.instance
}

fun XrayController.restart(continuation: Continuation<Any?>): Any? {
    restart()
    return Unit
}
