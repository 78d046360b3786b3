/*
 * Stands in for part of the Compose runtime under a minified name: s sets the compound key hash
 * on the node and applies the initializer; r writes the key hash after the caller has found the
 * slot different (see Updaters).
 */
package unnamed;

public final class ch1 {
    public static void s(int keyHash, sh0 composer, ya setter, sh0 sameComposer, g5 init) {
        Updaters.setKeyHashAndInit(keyHash, composer, setter, init);
    }

    public static void r(int keyHash, sh0 composer, int value, ya setter) {
        Updaters.updateKeyHash(keyHash, composer, value, setter);
    }
}
