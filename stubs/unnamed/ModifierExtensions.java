/*
 * Stands in for Compose foundation's clickable helper under a descriptive name: clickable(enabled,
 * label, onClick) with a Kotlin default mask (bit 0 set: enabled takes its default, true). The
 * node the modifier is set on calls onClick when clicked.
 */
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static UiModifier clickable(UiModifier modifier, boolean enabled, String label, Callback0 onClick,
            int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return modifier.then(new ClickableElement(null, null, true, on, null, onClick));
    }
}
