/*
 * Another name of kotlin.coroutines.Continuation, for the continuation a hand-written resume point
 * completes when its call finishes. It adds nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Completion<T> extends Continuation<T> {
}
