/*
 * Stands in for a Material 3 size token under a minified name: e is the icon size, 24 dp.
 */
package unnamed;

public final class vx {
    public static final float e = 24.0f;

    private vx() {
    }
}
