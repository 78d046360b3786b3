/*
 * Stands in for a Compose UI modifier-local holder base (state a modifier keeps for the node it
 * is set on). The stand-in attaches nothing, so it adds no members to ModifierNode.
 */
package unnamed;

public abstract class ModifierLocal extends ModifierNode {
}
