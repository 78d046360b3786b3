/*
 * Stands in for Compose foundation's layout-weight element under a minified name (Modifier.weight
 * in a row or column): the share of the remaining space and whether to fill it. Nothing is
 * measured, so it is only kept on the node.
 */
package unnamed;

public class nw0 extends ModifierNodeElement {
    public final float weight;
    public final boolean fill;

    public nw0(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
