/*
 * Stands in for the layout owner a DensityImpl reads its density and font scale from; it also
 * holds the FloatMap of recorded values, made on the first write.
 */
package unnamed;

public class LayoutOwner {
    public FloatMap cache;
    public final float density;
    public final float fontScale;

    public LayoutOwner(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }
}
