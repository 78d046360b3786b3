/*
 * Stands in for Compose UI's Composer.materialize under a descriptive name: it would compose the
 * composed elements of a modifier. The stand-in makes no composed elements, so the modifier is
 * given back as it is, as the real one does for such a modifier.
 */
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
