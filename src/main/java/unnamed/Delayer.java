/*
 * Suspends a coroutine for a time without blocking its thread (kotlinx.coroutines' delay), for
 * hand-written coroutine bodies that pass their continuation: pause returns COROUTINE_SUSPENDED,
 * and the continuation is resumed once the time has passed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class Delayer {
    public static final Delayer instance = new Delayer();

    public Object pause(long timeMillis, Continuation continuation) {
        return KotlinHelpers.delay(timeMillis, continuation);
    }
}
