/*
 * Stands in for the Compose UI marker interface of a modifier node that takes part in layout
 * (LayoutModifierNode's base). The stand-in lays nothing out, so it has no members.
 */
package unnamed;

public interface NodeCapability {
}
