/*
 * Stands in for part of the Compose runtime under a minified name: s sets the compound key hash
 * on the node and applies the initializer; r writes the key hash after the caller has found the
 * slot different (see Updaters); t ends a draw-context transform, which does nothing as nothing
 * is drawn.
 */
package unnamed;

public final class ch1 {
    public static void s(int keyHash, sh0 composer, ya setter, sh0 sameComposer, g5 init) {
        Updaters.setKeyHashAndInit(keyHash, composer, setter, init);
    }

    public static void r(int keyHash, sh0 composer, int value, ya setter) {
        Updaters.updateKeyHash(keyHash, composer, value, setter);
    }

    /** Ends a draw-context transform (restores the canvas and the size); nothing is drawn. */
    public static void t(sc drawContext, long size) {
    }

    /** The message of a SQLite error: prefix followed by the code. */
    public static String g(int code, String prefix) {
        return prefix + code;
    }

    /** A builder started with prefix, the value and suffix. */
    public static StringBuilder p(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** An IllegalStateException with the message, for the caller to throw. */
    public static IllegalStateException d(String message) {
        return new IllegalStateException(message);
    }
}
