/*
 * Stands in for a Compose material indicator (a drawn bar with colour, alpha, shape mode and
 * elevation) as the code names it: it is one node with the given modifier and no children.
 * Nothing is drawn, so the colours, alpha, mode and elevation are unused.
 */
package unnamed;

public final class IndicatorRenderer {
    private static final LayoutPolicy INDICATOR = new LayoutPolicy(Alignments.TOP_START, false);

    private IndicatorRenderer() {
    }

    public static void render(ChainableOp modifier, long color, float alpha, long secondColor, int mode,
            float elevation, Composer composer, int changed) {
        Emit.leaf(composer, 1474924366, INDICATOR, modifier, null);
    }
}
