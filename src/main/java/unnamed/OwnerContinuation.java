/*
 * Stores the resumed result and re-enters owner.process with zero and null arguments, passing
 * itself so that the call can continue from label.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendingContinuation owner;

    public OwnerContinuation(SuspendingContinuation suspendingContinuation, BaseContinuation continuation) {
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
