/*
 * Stands in for the placement block of an enter/exit child: the child, its packed offset, the
 * center value and the graphics-layer block (LayoutBlock). The stand-in places nothing.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementLambda implements ValueTransform {
    public final Placeable placeable;
    public final long offset;
    public final long center;
    public final LayoutBlock layerBlock;

    public PlacementLambda(Placeable placeable, long offset, long center, LayoutBlock layerBlock) {
        this.placeable = placeable;
        this.offset = offset;
        this.center = center;
        this.layerBlock = layerBlock;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
