/*
 * Stands in for the suspending block that emits a status model's statuses (see ModelBlock).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StatusFlowLambda extends ModelBlock {
    public StatusFlowLambda(StatusModel model, Continuation<?> continuation, int kind) {
        super(model, continuation, kind);
    }
}
