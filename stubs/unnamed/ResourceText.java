/*
 * Stands in for part of the Compose UI under the name one file gives it: updateKeyHash writes the
 * compound key hash to the node being emitted after the caller has found the slot different (see
 * Updaters); mixHash adds an int field's hash to a running data-class hash and multiplies by the
 * factor (CommonHelpers.hashInt).
 */
package unnamed;

public final class ResourceText {
    public static int mixHash(int value, int result, int factor) {
        return CommonHelpers.hashInt(value, result, factor);
    }

    public static void updateKeyHash(int keyHash, sh0 composer, int value, ya setter) {
        Updaters.updateKeyHash(keyHash, composer, value, setter);
    }
}
