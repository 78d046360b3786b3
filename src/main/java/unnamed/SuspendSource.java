/*
 * The owner of a suspend function execute(first, second, continuation): ContinuationWrapper
 * re-enters it with itself as the continuation, so that it goes on from the recorded label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendSource {
    Object execute(Object first, Object second, Continuation continuation);
}
