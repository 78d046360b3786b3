/*
 * Stands in for Compose UI's Alignment companion under a minified name: f TopStart, i Center, p
 * CenterVertically, r Start (the same values as Alignments).
 */
package unnamed;

public final class ks1 {
    public static final g3 f = Alignments.TOP_START;
    public static final g3 i = Alignments.boxCenter;
    public static final bi p = Alignments.CENTER_VERTICALLY;
    public static final HorizontalBias r = Alignments.START;

    private ks1() {
    }
}
