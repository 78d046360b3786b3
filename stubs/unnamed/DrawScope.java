/*
 * Stands in for Compose UI's DrawScope under the name ThrottledAction uses: DrawingScope with the
 * draw calls that file makes, drawRect and drawArc with Kotlin defaults (the trailing int is the
 * defaults mask), and toPx from its Density. The stand-in never draws, so no scope is ever made
 * and the calls do nothing.
 */
package unnamed;

public interface DrawScope extends DrawingScope {
    float toPx(float dp);

    static void drawRect$default(DrawScope scope, long color, long topLeft, float alpha, int mask) {
    }

    static void drawArc$default(DrawScope scope, long color, float sweepAngle, float startAngle, long topLeft,
            long size, float alpha, PathEffect style, int mask) {
    }
}
