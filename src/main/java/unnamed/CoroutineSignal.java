/*
 * A marker of the coroutine runtime for Kotlin code, which cannot name the runtime's own enum
 * (kotlin.coroutines.intrinsics.CoroutineSingletons): UNDECIDED is the state of a safe
 * continuation that has neither suspended nor resumed yet.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineSignal {
    public static final Object UNDECIDED = CoroutineSingletons.UNDECIDED;
}
