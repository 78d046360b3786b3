/*
 * Stands in for Compose UI's DelegatingNode: a modifier node that hands its work to other nodes,
 * the first of which is delegate (the rest follow through childInChain).
 */
package unnamed;

public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
