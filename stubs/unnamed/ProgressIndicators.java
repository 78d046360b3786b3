/*
 * Stands in for Material's indeterminate CircularProgressIndicator: one node with the modifier.
 * Nothing is drawn in the stand-in, so colour, stroke and gap have no effect.
 */
package unnamed;

public final class ProgressIndicators {
    private static final LayoutPolicy BOX = new LayoutPolicy(Alignments.TOP_START, false);

    private ProgressIndicators() {
    }

    public static void circular(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, UiComposer composer, int changed) {
        Emit.leaf(composer, -1_023_412_874, BOX, modifier, null);
    }
}
