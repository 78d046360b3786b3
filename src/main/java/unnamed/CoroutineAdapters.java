/*
 * Adapters of kotlinx.coroutines: asExecutor runs an Executor's tasks on a coroutine dispatcher;
 * distinctUntilChanged drops values of a flow that equal the one before; futureOf runs a block at
 * once and gives its value as a completed future.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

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

    public static CompletableFuture<Object> futureOf(Function0 block) {
        return CompletableFuture.completedFuture(block.invoke());
    }
}
