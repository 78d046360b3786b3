/*
 * Stands in for Compose UI's semantics element under a minified name: the block that would fill
 * the node's semantics. The stand-in keeps no semantics tree, so the block is only kept.
 */
package unnamed;

public final class xo extends ModifierNodeElement {
    public final wg0 properties;

    public xo(wg0 properties) {
        this.properties = properties;
    }
}
