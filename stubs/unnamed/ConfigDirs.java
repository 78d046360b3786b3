/*
 * Stands in for part of the Compose UI under the name one file gives it: setKeyHash sets the
 * compound key hash on the node being emitted and applies the initializer, in one call (see
 * Updaters).
 */
package unnamed;

public final class ConfigDirs {
    public static void setKeyHash(int keyHash, UiComposer composer, ya setter, UiComposer sameComposer, g5 init) {
        Updaters.setKeyHashAndInit(keyHash, composer, setter, init);
    }
}
