/*
 * Stands in for Compose foundation's clickable helper under a descriptive name: clickable(enabled,
 * label, onClick) with a Kotlin default mask (bit 0 set: enabled takes its default, true). The
 * node the modifier is set on calls onClick when clicked. container is a Box of the modifier
 * whose content is the given composable; the stand-in lays nothing out, so spec has no effect.
 */
package unnamed;

public final class ModifierExtensions {
    private static final LayoutPolicy BOX = new LayoutPolicy(Alignments.TOP_START, false);

    private ModifierExtensions() {
    }

    public static UiModifier clickable(UiModifier modifier, boolean enabled, String label, Callback0 onClick,
            int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return modifier.then(new ClickableElement(null, null, true, on, null, onClick));
    }

    public static void container(UiModifier modifier, LayoutSpec spec, ContentBlock content, UiComposer composer,
            int changed) {
        Emit.container(composer, 733328855, BOX, modifier, () -> content.invoke(composer, changed >> 6 & 0xe));
    }
}
