/*
 * Stands in for Compose UI's FontScaleConverterFactory: scales are the font scales that have a
 * non-linear curve in the library. The stand-in keeps no curve tables, so forScale finds none and
 * every conversion scales linearly.
 */
package unnamed;

public final class FontScaling {
    public static final float[] scales = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};

    private FontScaling() {
    }

    public static ScaleCurve forScale(float fontScale) {
        return null;
    }
}
