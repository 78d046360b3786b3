/*
 * Stands in for part of the Compose runtime under a minified name: k is SideEffect (the action
 * runs after the pass that calls it), d is DisposableEffect (the effect runs after the first pass
 * and again when key changes; what it returns, an lg0, is invoked when the effect is disposed:
 * on a key change or when its group leaves the composition). v is clickable(interactionSource,
 * enabled, onClick) with a Kotlin default mask (bit 2 set: enabled takes its default, true); the
 * node the modifier is set on calls onClick when clicked. U rounds a float to an int.
 */
package unnamed;

public final class n51 {
    public static q71 v(q71 modifier, k91 interactionSource, boolean enabled, lg0 onClick, int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        return modifier.c(new ClickableElement(interactionSource, null, false, on, null, onClick));
    }

    public static void k(lg0 effect, sh0 composer) {
        composer.sideEffect(effect);
    }

    public static void d(Object key, wg0 effect, sh0 composer) {
        composer.disposableEffect(key, effect);
    }

    /** Rounds a float to the nearest int (Kotlin's roundToInt). */
    public static int U(float value) {
        return Math.round(value);
    }
}
