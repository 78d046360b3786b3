/*
 * Stands in for WorkManager's ConstraintTrackingWorker (androidx.work.impl.workers), whose private
 * runWorker the copy in ProxyTaskCoroutine (kind 8) calls with its continuation. This stand-in
 * runs no delegate: runWorker answers null at once.
 */
package androidx.work.impl.workers

import kotlin.coroutines.Continuation
import unnamed.ConstraintsTracker
import unnamed.DelegateWorker
import unnamed.WorkSpecRecord

class ConstraintTrackingWorker {
    fun runWorker(delegate: DelegateWorker?, tracker: ConstraintsTracker?, spec: WorkSpecRecord?, continuation: Continuation<Any?>): Any? =
        null
}
