/*
 * Stands in for the placement step of Compose foundation's vertical text-field scroll layout: it
 * would place the child scrolled to keep the cursor visible. Nothing is measured or placed in the
 * stand-in, so it only keeps its inputs.
 */
package unnamed;

import kotlin.Unit;

public final class VerticalScrollPlacement implements ValueTransform {
    public final VerticalScrollLayoutModifier modifier;
    public final Placeable placeable;
    public final int height;

    public VerticalScrollPlacement(VerticalScrollLayoutModifier modifier, Placeable placeable, int height) {
        this.modifier = modifier;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public Object handle(Object placementScope) {
        return Unit.INSTANCE;
    }
}
