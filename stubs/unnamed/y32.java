/*
 * Stands in for Compose UI's Shadow under a minified name: d is None.
 */
package unnamed;

public final class y32 {
    public static final y32 d = new y32();

    private y32() {
    }
}
