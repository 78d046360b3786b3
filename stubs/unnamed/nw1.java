/*
 * Stands in for Compose foundation's rowMeasurePolicy under a minified name: the row policy for
 * an arrangement and a vertical alignment (see RowPolicy). A value, so nothing is remembered.
 */
package unnamed;

public final class nw1 {
    private nw1() {
    }

    public static ow1 a(HorizontalArrangement arrangement, bi alignment, sh0 composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
