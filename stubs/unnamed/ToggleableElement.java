/*
 * Stands in for Compose foundation's toggleable modifier element (the one a switch or checkbox
 * row uses). When enabled it gives the node it is set on its checked state and the toggle
 * handler, which et.clickText calls with the negated state.
 */
package unnamed;

public final class ToggleableElement extends ModifierNodeElement {
    public final boolean value;
    public final boolean enabled;
    public final wg0 onValueChange;

    public ToggleableElement(boolean value, boolean enabled, wg0 onValueChange) {
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
    }

    @Override
    void applyTo(LayoutNode node) {
        node.checked = value;
        if (enabled) {
            node.onCheckedChange = onValueChange;
        }
    }
}
