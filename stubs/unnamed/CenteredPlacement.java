/*
 * Stands in for the Compose UI placement block of a CenteredLayoutModifier: it would place the
 * placeable centred in width x height. The stand-in never places, so invoking it does nothing.
 */
package unnamed;

public final class CenteredPlacement implements ValueTransform {
    public final int width;
    public final lm1 placeable;
    public final int height;

    public CenteredPlacement(int width, lm1 placeable, int height) {
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
