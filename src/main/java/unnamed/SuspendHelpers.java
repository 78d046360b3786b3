/*
 * Suspending flow helpers for hand-written coroutine bodies that pass their continuation:
 * firstMatching waits for the first value of a flow that the predicate accepts (kotlinx.coroutines'
 * first(predicate)); transactionContext is the context a database runs its transactions in, here
 * the empty context (the stand-in database has no transaction thread).
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SuspendHelpers {
    public static Object firstMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Object transactionContext(WorkDatabase_Impl database, Continuation continuation) {
        return EmptyCoroutineContext.INSTANCE;
    }
}
