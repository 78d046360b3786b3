/*
 * Continuation that records the resumed result, sets the sign bit of label, and re-enters the
 * owner's execute with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public ValueSlot slot;
    public TaskRecord task;
    public Object result;
    public int label;
    public final SuspendSource owner;

    public ContinuationWrapper(SuspendSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
