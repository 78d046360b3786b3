/*
 * Stands in for the block that merges two successive progress values of a progress model (see ModelBlock).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProgressMergeLambda extends ModelBlock {
    public ProgressMergeLambda(ProgressModel model, Continuation<?> continuation, int kind) {
        super(model, continuation, kind);
    }
}
