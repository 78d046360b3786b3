/*
 * Stands in for Material 3's ColorScheme under a minified name: one packed colour per colour
 * token (the n51 token constants index it; black until set), and W, the text-field colours
 * built from the scheme, cached once made.
 */
package unnamed;

public final class xp {
    public final long[] colors = new long[29];
    public mf2 W;

    public xp() {
        java.util.Arrays.fill(colors, vp.b);
    }
}
