/*
 * Runs a suspending block with a time limit (kotlinx.coroutines' withTimeoutOrNull), for
 * hand-written coroutine bodies that pass their continuation: the block's result, or null when the
 * time ran out first.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class Timeouts {
    public static Object withTimeoutOrNull(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
