/*
 * The size a new list needs for the items of an Iterable (see IterableHelpers).
 */
package unnamed;

public final class CollectionUtils2 {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return IterableHelpers.collectionSizeOrDefault(items, defaultSize);
    }
}
