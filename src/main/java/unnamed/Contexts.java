/*
 * The empty coroutine context (kotlin.coroutines.EmptyCoroutineContext) as Contexts.EMPTY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class Contexts {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;
}
