/*
 * Stands in for part of the Compose runtime: applyCompositeKeyHash sets the compound key hash on
 * the node and applies the initializer, as the Kotlin screens call it (see Updaters).
 */
package unnamed;

public final class InlineHelpers {
    public static void applyCompositeKeyHash(int keyHash, UiComposer composer, ya setter, UiComposer sameComposer,
            g5 init) {
        Updaters.setKeyHashAndInit(keyHash, composer, setter, init);
    }
}
