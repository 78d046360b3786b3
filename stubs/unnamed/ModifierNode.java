/*
 * Stands in for Compose UI's Modifier.Node: the state an element keeps on a layout node. The
 * stand-in never attaches nodes (nothing is measured or drawn), so attached (isAttached) stays false.
 */
package unnamed;

public abstract class ModifierNode {
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
