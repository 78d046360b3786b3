/*
 * Stands in for Compose UI's NodeChain: the modifier nodes of one layout node, from head to tail.
 * The stand-in attaches no nodes, so the chain holds only its head sentinel, which is also the
 * tail, and no kind bits are set.
 */
package unnamed;

public final class NodeChain {
    public final ModifierNode head = new ModifierNode() {
    };
    public ModifierNode tail = head;
}
