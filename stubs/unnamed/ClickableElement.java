/*
 * Stands in for Compose foundation's clickable modifier element. When enabled it makes the node
 * it is set on clickable: the node's click handler calls onClick (et.clickText uses it). The
 * interaction source, indication and role are kept but do nothing, as nothing is drawn.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableElement extends ModifierNodeElement {
    public final k91 interactionSource;
    public final Object indicationNodeFactory;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final Object role;
    public final Function0 onClick;

    public ClickableElement(k91 interactionSource, Object indicationNodeFactory, boolean useLocalIndication,
            boolean enabled, Object role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    void applyTo(LayoutNode node) {
        if (enabled && onClick != null) {
            node.onClick = onClick instanceof Function0 ? onClick : onClick::invoke;
        }
    }
}
