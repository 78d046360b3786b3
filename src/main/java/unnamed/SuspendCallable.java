/*
 * The owner of a suspend function call(input, continuation): SuspendRestartContinuation re-enters
 * it with a null input and itself, so that it goes on from the recorded label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendCallable {
    Object call(Object input, Continuation continuation);
}
