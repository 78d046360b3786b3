/*
 * A minified helper bag; its stdlib part: k fails a require whose message names a key, prefix +
 * key + suffix ("Key ... was used multiple times "), with IllegalArgumentException.
 */
package unnamed;

public final class ys1 {
    public static void k(Object key, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }
}
