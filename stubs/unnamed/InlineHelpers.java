/*
 * Stands in for part of the Compose runtime: applyCompositeKeyHash sets the compound key hash on
 * the node and applies the initializer, as the Kotlin screens call it (see Updaters);
 * groupedStringResource reads a string resource in a group of its own. concat and appendInt are
 * the string concatenations the minifier left as calls.
 */
package unnamed;

public final class InlineHelpers {
    public static void applyCompositeKeyHash(int keyHash, UiComposer composer, ya setter, UiComposer sameComposer,
            g5 init) {
        Updaters.setKeyHashAndInit(keyHash, composer, setter, init);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    /** A string resource read inside a replace group of the given key (see StringResources). */
    public static String groupedStringResource(UiComposer composer, int groupKey, int id, UiComposer sameComposer,
            boolean unused) {
        composer.startReplaceGroup(groupKey);
        String text = StringResources.string(id, composer);
        composer.end(false);
        return text;
    }
}
