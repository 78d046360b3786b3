/*
 * Stands in for Compose foundation's columnMeasurePolicy under a minified name: the column policy
 * for an arrangement and a horizontal alignment (see ColumnPolicy).
 */
package unnamed;

public final class hq {
    private hq() {
    }

    public static jq a(VerticalArrangement arrangement, HorizontalBias alignment, sh0 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
