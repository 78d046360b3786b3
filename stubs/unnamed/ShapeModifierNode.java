/*
 * Stands in for the Compose UI modifier node a ShapeModifierElement fills: s is the size, t the
 * clip flag.
 */
package unnamed;

public final class ShapeModifierNode extends ModifierNode {
    public float s;
    public boolean t;
}
