/*
 * A minified helper bag; its stdlib part: k fails a require whose message names a key, prefix +
 * key + suffix ("Key ... was used multiple times "), with IllegalArgumentException. a releases a
 * view holder (nothing to release here). An instance, one per kind, stands for a text field's
 * visual transformation (EqualityPolicy's companion keeps kinds 7, 8 and 14).
 */
package unnamed;

public final class ys1 {
    public final int kind;

    public ys1(int kind) {
        this.kind = kind;
    }

    public static void k(Object key, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }

    /** Releases a view holder found for a node; the stand-in views hold nothing to release. */
    public static void a() {
    }
}
