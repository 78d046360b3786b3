/*
 * Stands in for part of the Compose UI: the node constructor under the name some files use (see
 * cu); COMPANION is the ComposeUiNode companion the emitted code touches before it emits a node.
 */
package unnamed;

public interface NodeFactory extends NodeConstructor {
    NodeFactory COMPANION = LayoutNode.CONSTRUCTOR;
}
