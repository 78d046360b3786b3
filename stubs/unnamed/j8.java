/*
 * Stands in for Compose UI's Path factory (Path()) under a minified name.
 */
package unnamed;

public final class j8 {
    private j8() {
    }

    public static h8 a() {
        return new h8();
    }
}
