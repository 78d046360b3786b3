/*
 * Continuation helpers of kotlin.coroutines: intercepted wraps a continuation so that resuming it
 * goes through its context's dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineBridges {
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
