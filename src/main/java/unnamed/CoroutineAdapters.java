/*
 * Adapters of kotlinx.coroutines: asExecutor runs an Executor's tasks on a coroutine dispatcher;
 * distinctUntilChanged drops values of a flow that equal the one before.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CoroutineAdapters {
    public static Executor asExecutor(CoroutineDispatcher dispatcher) {
        return ExecutorsKt.asExecutor(dispatcher);
    }

    public static Flow distinctUntilChanged(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
