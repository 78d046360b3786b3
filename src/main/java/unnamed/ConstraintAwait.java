/*
 * Suspends the calling coroutine until the constraints of a unit of work are no longer met and
 * returns the stop reason. No constraint is tracked here, so they stay met: the call stays
 * suspended until the coroutine is cancelled.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ConstraintAwait {
    public static Object awaitConstraintsNotMet(ConstraintsTracker tracker, WorkSpecRecord spec, Continuation<Object> continuation) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
