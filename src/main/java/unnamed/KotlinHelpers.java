/*
 * Kotlin runtime calls for hand-written coroutine bodies, which pass the continuation themselves:
 * delay (kotlinx.coroutines) and the index overflow of kotlin.collections.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class KotlinHelpers {
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
