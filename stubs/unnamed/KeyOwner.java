/*
 * Stands in for the Compose UI object that owns the node a KeyWrapper element is keyed by.
 */
package unnamed;

public class KeyOwner {
    public ModifierNode node;
}
