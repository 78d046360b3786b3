/*
 * Another name of kotlin.coroutines.Continuation (getContext, resumeWith), for the continuations
 * that the gesture handler and the coroutine copies are handed. It adds nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Continuation2<T> extends Continuation<T> {
}
