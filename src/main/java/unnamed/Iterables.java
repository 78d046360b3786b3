/*
 * The size a new list needs for the items of an Iterable (see IterableHelpers).
 */
package unnamed;

public final class Iterables {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return IterableHelpers.collectionSizeOrDefault(items, defaultSize);
    }
}
