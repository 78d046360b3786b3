/*
 * Stands in for Compose UI's Alignment companion under a descriptive name: the alignments the
 * files use, in the Java (upper case) and Kotlin (camel case) spellings.
 */
package unnamed;

public final class Alignments {
    public static final Alignment TOP_START = new Alignment(-1.0f, -1.0f);
    public static final Alignment boxCenter = new Alignment(0.0f, 0.0f);
    public static final HorizontalBias START = new HorizontalBias(-1.0f);
    public static final HorizontalBias horizontalStart = START;
    public static final VerticalBias verticalTop = new VerticalBias(-1.0f);
    public static final VerticalBias CENTER_VERTICALLY = new VerticalBias(0.0f);
    public static final VerticalBias verticalCenter = CENTER_VERTICALLY;

    private Alignments() {
    }
}
