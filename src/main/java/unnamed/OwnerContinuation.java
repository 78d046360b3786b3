/*
 * Stores the resumed result and re-enters owner.process with zero and null arguments, passing
 * itself so that the call can continue from label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingContinuation owner;

    public OwnerContinuation(SuspendingContinuation suspendingContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendingContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit as a resumption marker while keeping label's low bits.
        label |= Integer.MIN_VALUE;
        return owner.process(0L, null, this);
    }
}
