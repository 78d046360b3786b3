/*
 * Stands in for the press handler of a tap gesture: the coroutine scope it launches in, the press
 * state and the tap-confirm callback, plus one more value (null at the one call site). It runs on
 * a press; the stand-in delivers no pointer events, so it never does.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class PressHandlerBlock {
    public final CoroutineScope scope;
    public final MutableValueState state;
    public final ActionTarget target;
    public final Object extra;

    public PressHandlerBlock(CoroutineScope scope, MutableValueState state, ActionTarget target, Object extra) {
        this.scope = scope;
        this.state = state;
        this.target = target;
        this.extra = extra;
    }
}
