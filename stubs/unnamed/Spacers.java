/*
 * Stands in for Compose foundation's Spacer as the Kotlin files name it: one node without
 * children that only takes the space its modifier gives it.
 */
package unnamed;

public final class Spacers {
    private static final LayoutPolicy SPACER = new LayoutPolicy(Alignments.TOP_START, false);

    private Spacers() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        Emit.leaf(composer, -72882467, SPACER, modifier, null);
    }
}
