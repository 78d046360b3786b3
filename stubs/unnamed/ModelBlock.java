/*
 * Part of the stand-in for the status and progress layouts (see FlowModifiers): the base of the
 * blocks those layouts hand to their state modifier (minified suspend-lambda classes: model,
 * continuation, kind). FlowModifiers collects nothing in the stand-in, so a block is never run and
 * answers Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

abstract class ModelBlock implements TwoArgAction {
    public final Object model;
    public final Continuation<?> continuation;
    public final int kind;

    ModelBlock(Object model, Continuation<?> continuation, int kind) {
        this.model = model;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object call(Object first, Object second) {
        return kotlin.Unit.INSTANCE;
    }
}
