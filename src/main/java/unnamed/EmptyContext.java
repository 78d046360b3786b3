/*
 * The empty coroutine context, kotlin.coroutines.EmptyCoroutineContext, as EmptyContext.instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final CoroutineContext instance = EmptyCoroutineContext.INSTANCE;
}
