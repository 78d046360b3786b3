/*
 * Attaches an IntoViewRequesterNode to an IntoViewRequester and keeps the requester's nodes
 * collection in step as the element changes. create links a new node one way only; update moves an
 * existing node between requesters.
 */
package unnamed;

final class NodeElement extends SlotAdapter {

    public final IntoViewRequester node;

    public NodeElement(final IntoViewRequester node) {
        this.node = node;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Two elements are equal when they wrap requesters that are equal under equalsNullSafe.
        if (o instanceof NodeElement) {
            final IntoViewRequester node = ((NodeElement) o).node;
            if (AppUtils.equalsNullSafe(this.node, (Object) node)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final LayoutNodeBase create() {
        final IntoViewRequesterNode requesterNode = new IntoViewRequesterNode();
        // Only the node's back reference is set here; adding the node to node.nodes happens in
        // update.
        requesterNode.requester = this.node;
        return requesterNode;
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode();
    }

    @Override
    public final void update(final LayoutNodeBase layoutNodeBase) {
        final IntoViewRequesterNode requesterNode = (IntoViewRequesterNode) layoutNodeBase;
        final IntoViewRequester previous = requesterNode.requester;
        // Removing the node from the old requester first means it is never listed under a
        // requester it no longer points to. A null on either side skips that step.
        if (previous != null) {
            previous.nodes.remove(requesterNode);
        }
        final IntoViewRequester node = this.node;
        if (node != null) {
            node.nodes.add(requesterNode);
        }
        requesterNode.requester = node;
    }
}
