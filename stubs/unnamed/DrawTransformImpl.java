/*
 * Stands in for Compose UI's DrawTransform of a draw context: scale about a packed pivot and
 * translate. Nothing is drawn, so the calls change nothing.
 */
package unnamed;

public final class DrawTransformImpl {
    public void scale(float scaleX, float scaleY, long pivot) {
    }

    public void translate(float left, float top) {
    }
}
