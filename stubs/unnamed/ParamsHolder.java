/*
 * Stands in for the parameters of Compose animation's graphics-layer block of an enter/exit: the
 * enter, exit and size animations (each may be absent), the transition, the alignment and the
 * transition data.
 */
package unnamed;

public final class ParamsHolder {
    public final AnimatedTransition enter;
    public final AnimatedTransition exit;
    public final TransitionState state;
    public final Alignment alignment;
    public final LayoutInfo layoutInfo;
    public final AnimatedTransition size;

    public ParamsHolder(AnimatedTransition enter, AnimatedTransition exit, TransitionState state, Alignment alignment,
            LayoutInfo layoutInfo, AnimatedTransition size) {
        this.enter = enter;
        this.exit = exit;
        this.state = state;
        this.alignment = alignment;
        this.layoutInfo = layoutInfo;
        this.size = size;
    }
}
