/*
 * Resume point for a suspended DeferredUtils.await call: it stores the resumed value, sets the
 * sign bit of labelBits to flag a resumption, and re-enters await with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeferredResultContinuation extends ContinuationImpl {
    public OwnerHolder owner;
    public ScopeHolder scope;
    public Object result;
    public int labelBits;

    public DeferredResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return DeferredUtils.await(null, null, this);
    }
}
