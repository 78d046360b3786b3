/*
 * Stands in for Compose material's Text under a descriptive name (see ih2).
 */
package unnamed;

public final class TextElements {
    private TextElements() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, TextWeight weight,
            FontFamilyRef family, long letterSpacing, Object decoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, wg0 onTextLayout, UiComposer composer, int changed,
            int changed1, int defaults) {
        ih2.a(text, modifier, color, fontSize, weight, family, letterSpacing, decoration, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, (sh0) composer, changed, changed1, defaults);
    }
}
