/*
 * Stands in for part of the Compose runtime: sideEffect is SideEffect, the action runs after the
 * pass that calls it (see n51).
 */
package unnamed;

public final class LayoutHelpers {
    public static void sideEffect(lg0 effect, sh0 composer) {
        composer.sideEffect(effect);
    }
}
