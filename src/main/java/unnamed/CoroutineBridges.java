/*
 * Continuation helpers of kotlin.coroutines: intercepted wraps a continuation so that resuming it
 * goes through its context's dispatcher. await gives the value of a future (waiting for it);
 * snapshotFlow is the flow of a block's value as read now (the UI stand-in keeps no snapshots to
 * observe).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CoroutineBridges {
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Object await(Future future, Continuation continuation) throws ExecutionException, InterruptedException {
        return future.get();
    }

    public static Flow snapshotFlow(Function0 block) {
        return FlowKt.flowOf(block.invoke());
    }
}
