/*
 * Stands in for Compose foundation's columnMeasurePolicy under a descriptive name, in its Java and
 * Kotlin spellings (see ColumnPolicy).
 */
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalBias alignment,
            UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalBias alignment,
            UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
