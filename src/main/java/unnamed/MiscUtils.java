/*
 * A helper bag. createPath gives the path of the pulse icon's ring for
 * a radius and an offset; nothing is drawn in the stand-in UI, so the path is empty.
 * clickableCard is a card (a node around its content) that calls onClick when tapped; decorate
 * would add the card look to a modifier, which the stand-in does not draw, so it hands the modifier
 * back; isHidden tells whether a semantics node is hidden from accessibility, which no node of the
 * stand-in is.
 */
package unnamed;

public final class MiscUtils {
    public static ShapePath createPath(float radius, float offset) {
        return new ShapePath();
    }

    private static final LayoutPolicy CARD = new LayoutPolicy(Alignments.TOP_START, false);

    public static void clickableCard(UiModifier modifier, float elevation, float corner, NoArgAction onClick,
            fs content, UiComposer composer, int changed, int defaults) {
        Emit.container(composer, -1564299563, CARD, UiBuilders.clickableModifier(modifier, onClick),
                () -> content.d(null, composer, 0));
    }

    public static UiModifier decorate(UiModifier modifier) {
        return modifier;
    }

    public static boolean isHidden(SemanticNode node) {
        return false;
    }
}
