/*
 * Stands in for Compose foundation's size elements (fillMaxWidth, width, height, size): which
 * dimension it sets and the value (a fraction for the fill kinds, else dp). Nothing is measured,
 * so it is only kept on the node.
 */
package unnamed;

public final class SizeElement extends ModifierNodeElement {
    public static final int FILL_WIDTH = 0;
    public static final int WIDTH = 1;
    public static final int HEIGHT = 2;
    public static final int SIZE = 3;

    public final int kind;
    public final float value;

    public SizeElement(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    static UiModifier append(ChainableOp modifier, int kind, float value) {
        return (UiModifier) modifier.then(new SizeElement(kind, value));
    }
}
