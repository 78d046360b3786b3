/*
 * Stands in for a Compose foundation gesture element (a scroll/drag gesture on one axis): it keeps
 * its target, settings, axis and enabled flag. The stand-in's host sends no pointer events, so
 * nothing acts on it.
 */
package unnamed;

public final class GestureElement extends ModifierNodeElement {
    public final GestureTarget target;
    public final GestureSettings settings;
    public final ScrollAxis axis;
    public final boolean enabled;

    public GestureElement(GestureTarget target, GestureSettings settings, ScrollAxis axis, boolean enabled) {
        this.target = target;
        this.settings = settings;
        this.axis = axis;
        this.enabled = enabled;
    }
}
