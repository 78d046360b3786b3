/*
 * Stands in for part of Compose UI/material under a minified name: a and b are the vertical and
 * horizontal alignment-line keys a layout records its offsets under, c the local of the minimum
 * interactive component size (48 dp where nothing provides one).
 */
package unnamed;

public final class br0 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final LocalKey c = new LocalKey(() -> new k60(48.0f));

    private br0() {
    }
}
