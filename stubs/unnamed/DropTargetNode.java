/*
 * Stands in for Compose UI's drag-and-drop target node as DragTargetHandler visits it: whether it
 * is attached, and the node it points at during a drag-and-drop session (selfReference, null
 * outside one).
 */
package unnamed;

public class DropTargetNode extends ModifierNode {
    public Object selfReference;
}
