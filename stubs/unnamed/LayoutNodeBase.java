/*
 * Stands in for the Compose UI modifier node type that SlotAdapter elements create.
 */
package unnamed;

public abstract class LayoutNodeBase extends ModifierNode {
}
