/*
 * A continuation whose r stores the result, sets the sign bit of label while keeping its lower
 * bits, and then calls invoker.call with null and itself, so the invoker sees this object in that
 * marked state.
 */
package unnamed;

public final class SuspendRestartContinuation extends ay {
    public Object result;
    public int label;
    public wg0 function;
    public final SuspendCallable invoker;

    public SuspendRestartContinuation(final SuspendCallable invoker, final Continuation2 continuation2) {
        super(continuation2);
        this.invoker = invoker;
    }

    @Override
    public final Object r(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.call(null, this);
    }
}
