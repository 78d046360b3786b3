/*
 * Stands in for Compose material's Icon (from an ImageVector or a Painter, with a content
 * description, modifier and tint): each is one node with the given modifier and no children.
 * Nothing is drawn, so the icon, description and tint are unused.
 */
package unnamed;

public final class IconRenderer {
    private static final LayoutPolicy ICON = new LayoutPolicy(Alignments.TOP_START, false);

    private IconRenderer() {
    }

    public static void renderVector(VectorIcon icon, String contentDescription, ChainableOp modifier, long tint,
            Composer composer, int changed) {
        Emit.leaf(composer, 1547385429, ICON, modifier, null);
    }

    public static void renderPainter(PainterIcon icon, String contentDescription, ChainableOp modifier, long tint,
            Composer composer, int changed) {
        Emit.leaf(composer, -2142239481, ICON, modifier, null);
    }
}
