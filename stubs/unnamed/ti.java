/*
 * Stands in for Compose foundation's border modifier element under a minified name: the width,
 * brush and shape are kept on the node; nothing is drawn.
 */
package unnamed;

public final class ti extends ModifierNodeElement {
    public final float width;
    public final j82 brush;
    public final b42 shape;

    public ti(float width, j82 brush, b42 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
