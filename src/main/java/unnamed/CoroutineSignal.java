/*
 * The markers of the coroutine runtime: COROUTINE_SUSPENDED is what a suspending call returns when
 * it has suspended (kotlin.coroutines.intrinsics), UNDECIDED the state of a safe continuation that
 * has neither suspended nor resumed yet.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSignal {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    public static final Object UNDECIDED = CoroutineSingletons.UNDECIDED;
}
