/*
 * Stands in for the suspending block that emits a progress model's progress (see ModelBlock).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProgressFlowLambda extends ModelBlock {
    public ProgressFlowLambda(ProgressModel model, Continuation<?> continuation, int kind) {
        super(model, continuation, kind);
    }
}
