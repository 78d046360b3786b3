/*
 * Stands in for Compose foundation's shape helpers under a descriptive name: rounded is
 * RoundedCornerShape(dp); sheetShape is the shape of a bottom sheet (its top corners rounded by
 * 28 dp; the stand-in keeps one radius).
 */
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    public static b42 rounded(float corner) {
        return new b42(corner);
    }

    public static b42 sheetShape() {
        return new b42(28.0f);
    }
}
