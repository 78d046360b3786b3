/*
 * Stands in for Compose UI's radial gradient brush: colour stops (Color2s) from the centre (a
 * packed offset) out to the radius. Nothing is drawn, so it is only kept.
 */
package unnamed;

import java.util.List;

public final class RadialGradientBrush {
    public final List colors;
    public final long center;
    public final float radius;

    public RadialGradientBrush(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }
}
