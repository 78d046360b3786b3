/*
 * Stands in for the placement block of a horizontally scrolling text field (kind 1): the policy,
 * the measure scope, the child and the visible width, from which the library places the child
 * shifted by the scroll offset. The stand-in places nothing.
 */
package unnamed;

import kotlin.Unit;

public final class PlaceBlock implements ValueTransform {
    public final HorizontalScrollMeasurePolicy policy;
    public final LayoutFactory scope;
    public final lm1 placeable;
    public final int width;
    public final int kind;

    public PlaceBlock(HorizontalScrollMeasurePolicy policy, LayoutFactory scope, lm1 placeable, int width, int kind) {
        this.policy = policy;
        this.scope = scope;
        this.placeable = placeable;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
