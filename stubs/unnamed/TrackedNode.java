/*
 * Stands in for a node DragTargetHandler kind 1 visits: whether it is active (active).
 */
package unnamed;

public class TrackedNode extends ModifierNode {
    public boolean active;
}
