/*
 * Stands in for Compose UI's Modifier.Node: the state an element keeps on a layout node. The
 * stand-in never attaches nodes (nothing is measured or drawn), so attached (isAttached) stays false.
 * A node knows its place in its layout node's chain (parentInChain, childInChain, node: the
 * entry in the chain, this node itself), the kind bits of itself and of its children (kindSet,
 * aggregateChildKindSet, none set), its layout node, and the coroutine scope its work runs in
 * (the global scope, as nothing is detached that could cancel it). onAttach and onDetach are
 * what a subclass does when it is attached and detached.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public abstract class ModifierNode {
    public boolean attached;
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode parentInChain;
    public ModifierNode childInChain;
    public ModifierNode node = this;
    public LayoutNode layoutNode;

    public CoroutineScope getCoroutineScope() {
        return GlobalScope.INSTANCE;
    }

    public LayoutNode requireLayoutNode() {
        return layoutNode;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public boolean isAttached() {
        return attached;
    }
}
