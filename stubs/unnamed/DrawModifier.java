/*
 * Stands in for Compose UI's Brush: what fills a shape. applyToPaint sets it on the paint of a draw
 * context for the given alpha and packed size.
 */
package unnamed;

public abstract class DrawModifier {
    public abstract void applyToPaint(float alpha, long size, DrawContext context);
}
