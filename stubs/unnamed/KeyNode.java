/*
 * Stands in for the Compose UI modifier node a KeyWrapper element is given back.
 */
package unnamed;

public class KeyNode extends ModifierNode {
}
