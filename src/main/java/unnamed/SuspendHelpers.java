/*
 * Suspending flow helpers for hand-written coroutine bodies that pass their continuation:
 * firstMatching waits for the first value of a flow that the predicate accepts (kotlinx.coroutines'
 * first(predicate)).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SuspendHelpers {
    public static Object firstMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }
}
