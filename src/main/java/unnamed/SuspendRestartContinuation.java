/*
 * A continuation whose invokeSuspend stores the result, sets the sign bit of label while keeping its lower
 * bits, and then calls invoker.call with null and itself, so the invoker sees this object in that
 * marked state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public wg0 function;
    public final SuspendCallable invoker;

    public SuspendRestartContinuation(final SuspendCallable invoker, final Continuation continuation2) {
        super(continuation2);
        this.invoker = invoker;
    }

    @Override
    protected final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.call(null, this);
    }
}
