/*
 * Stands in for the block that maps a model's flow value to the state shown: kind 1 for a status
 * model, kind 2 for a progress model (see ModelBlock).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MappedStateLambda extends ModelBlock {
    public MappedStateLambda(StatusModel model, Continuation<?> continuation, int kind) {
        super(model, continuation, kind);
    }

    public MappedStateLambda(ProgressModel model, Continuation<?> continuation, int kind) {
        super(model, continuation, kind);
    }
}
