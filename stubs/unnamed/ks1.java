/*
 * Stands in for Compose UI's Alignment companion under a minified name: f TopStart, i Center, p
 * CenterVertically, r Start (the same values as Alignments). y, z and A are LocaleCache's window
 * bounds sources for API levels below 28, 28 and 29.
 */
package unnamed;

public final class ks1 {
    public static final g3 f = Alignments.TOP_START;
    public static final g3 i = Alignments.boxCenter;
    public static final bi p = Alignments.CENTER_VERTICALLY;
    public static final HorizontalBias r = Alignments.START;
    public static final WindowBounds y = LocaleCache.Mode4;
    public static final WindowBounds z = LocaleCache.Mode5;
    public static final WindowBounds A = LocaleCache.Mode6;

    private ks1() {
    }
}
