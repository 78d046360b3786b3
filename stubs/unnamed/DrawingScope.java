/*
 * Stands in for Compose UI's DrawScope: the packed size and centre of the area, its draw context,
 * and the draw calls the code makes (drawCircle, and drawPath with Kotlin defaults as
 * drawPathDefault). The stand-in never draws, so no scope is ever made and the calls do nothing.
 */
package unnamed;

public interface DrawingScope {
    long getSize();

    long getCenter();

    DrawContextImpl getDrawContext();

    void drawCircle(RadialGradientBrush brush, float radius, long center);

    static void drawPathDefault(DrawingScope scope, ShapePath path, long color, float alpha, Object style,
            int mask) {
    }
}
