/*
 * Stands in for Compose material's Text under a minified name: it emits one node whose text is
 * the string (et lists it and can click it) and whose modifier is the one given. Colour, size,
 * weight, family, spacing, decoration, line height, overflow, wrapping, line limits and the
 * layout callback are taken but not used, as nothing is drawn.
 */
package unnamed;

public final class ih2 {
    private static final LayoutPolicy TEXT = new LayoutPolicy(Alignments.TOP_START, false);

    private ih2() {
    }

    public static void a(String text, q71 modifier, long color, long fontSize, TextWeight weight,
            FontFamilyRef family, long letterSpacing, Object decoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, wg0 onTextLayout, sh0 composer, int changed,
            int changed1, int defaults) {
        Emit.leaf(composer, -2055108902, TEXT, modifier, text);
    }
}
