/*
 * Stands in for Compose UI's Modifier.Node seen as a delegatable node: rootNode is the node at the
 * head of its delegation chain (the node itself here), whose attached state callers check.
 */
package unnamed;

public abstract class ModifierNodeBase extends ModifierNode implements NodeDelegate {
    public final ModifierNode rootNode = this;
}
