/*
 * Stands in for Material 3's colour-scheme access under a minified name: a is the composition
 * local of the current ColorScheme (xp), b reads a scheme's colour for a colour token (n51).
 */
package unnamed;

public final class zp {
    public static final LocalKey a = new LocalKey(xp::new);

    private zp() {
    }

    public static long b(xp scheme, int token) {
        return scheme.colors[token];
    }
}
