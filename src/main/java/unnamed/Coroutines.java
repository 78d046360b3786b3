/*
 * Suspending builders of kotlinx.coroutines for hand-written coroutine bodies in Kotlin, which pass
 * their continuation themselves and so cannot call the suspend functions directly: withContext runs
 * a block in another context, coroutineScope in a child scope; each hands on to kotlinx.coroutines.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public class Coroutines {
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
