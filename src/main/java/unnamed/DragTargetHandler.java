/*
 * Node visitor that returns a TraversalResult, with kind set by the constructor used. Kind 0 skips
 * the subtrees of detached DropTargetNodes and otherwise throws IllegalStateException for any
 * selfReference already set at session start, then clears it and continues. Kind 1 sets result to
 * false and cancels traversal on the first active TrackedNode.
 */
package unnamed;

public final class DragTargetHandler extends Function1Base implements ValueTransform {
    public final int kind;
    public final BooleanHolder result;

    public DragTargetHandler(k2 k, DropTargetNode dropTargetNode, BooleanHolder booleanHolder) {
        super(1);
        this.kind = 0;
        this.result = booleanHolder;
    }

    @Override
    public final Object handle(Object obj) {
        switch (this.kind) {
            case 0:
                DropTargetNode dragTargetNode = (DropTargetNode) obj;
                TraversalResult traversalResult = TraversalResult.ContinueTraversal;
                BooleanHolder result = this.result;
                // A detached node's descendants are not visited at all.
                if (!dragTargetNode.attached) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                if (dragTargetNode.selfReference != null) {
                    throw new IllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                dragTargetNode.selfReference = null;
                result.value = result.value;
                return traversalResult;
            default:
                TraversalResult traversalResult2 = TraversalResult.ContinueTraversal;
                // Stops at the first active node, so result becomes false and the remaining nodes
                // go unvisited.
                if (((TrackedNode) obj).active) {
                    this.result.value = false;
                    return TraversalResult.CancelTraversal;
                }
                return traversalResult2;
        }
    }

    public DragTargetHandler(BooleanHolder booleanHolder) {
        super(1);
        this.kind = 1;
        this.result = booleanHolder;
    }
}
