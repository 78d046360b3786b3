/*
 * Stands in for Compose foundation's rowMeasurePolicy under a descriptive name, in its Java and
 * Kotlin spellings (see RowPolicy).
 */
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            UiComposer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            UiComposer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
