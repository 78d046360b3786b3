/*
 * Stands in for the Compose UI helper that ends a withTransform block: it restores the canvas
 * and gives the draw context back its size.
 */
package unnamed;

public final class DrawContextUtils {
    private DrawContextUtils() {
    }

    public static void restoreState(DrawContextImpl context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
