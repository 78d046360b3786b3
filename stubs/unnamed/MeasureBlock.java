/*
 * Stands in for the placement block of a layout node's measure result that places one child at
 * the origin. The stand-in places nothing.
 */
package unnamed;

import kotlin.Unit;

public final class MeasureBlock implements ValueTransform {
    public final Placeable placeable;
    public final int kind;

    public MeasureBlock(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
