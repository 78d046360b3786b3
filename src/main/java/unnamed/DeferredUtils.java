/*
 * The suspend function that DeferredResultContinuation resumes: await(owner, scope, continuation).
 * The copy keeps no state machine behind it, so a re-entry completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeferredUtils {
    public static Object await(OwnerHolder owner, ScopeHolder scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
