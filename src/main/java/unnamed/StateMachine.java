/*
 * The owner of a suspend function process(input, continuation): SuspendingContinuation re-enters
 * it with a null input and itself, so that it goes on from the recorded label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateMachine {
    Object process(Object input, Continuation continuation);
}
