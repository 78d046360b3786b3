/*
 * Stands in for Compose foundation's Arrangement object under a minified name: a Start, c Top.
 */
package unnamed;

public final class qe {
    public static final HorizontalArrangement a = Arrangements.start;
    public static final VerticalArrangement c = Arrangements.TOP;

    private qe() {
    }
}
