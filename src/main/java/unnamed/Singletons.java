/*
 * Shared constants; the coroutine one: INTERCEPTOR_KEY is the key of a context's interceptor
 * (kotlin.coroutines.ContinuationInterceptor.Key), under which its dispatcher is found.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class Singletons {
    public static final CoroutineContext.Key INTERCEPTOR_KEY = ContinuationInterceptor.Key;
}
