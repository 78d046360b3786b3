/*
 * The suspend function that ResumeState resumes: run(first, second, continuation). The copy keeps
 * no state machine behind it, so a re-entry completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendCalls {
    public static Object run(Object first, Object second, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
