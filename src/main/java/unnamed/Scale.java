/*
 * A fixed Density: the density and font scale it is made with, for example (1, 1) for a layout
 * that works in plain pixels (LocaleCache.UnitScale).
 */
package unnamed;

public final class Scale implements Density {
    private final float density;
    private final float fontScale;

    public Scale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
