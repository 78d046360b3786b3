/*
 * Stands in for part of the Compose UI under the name one file gives it: updateKeyHash writes the
 * compound key hash to the node being emitted after the caller has found the slot different (see
 * Updaters).
 */
package unnamed;

public final class ResourceText {
    public static void updateKeyHash(int keyHash, sh0 composer, int value, ya setter) {
        Updaters.updateKeyHash(keyHash, composer, value, setter);
    }
}
