/*
 * Minified collection helper of kotlin.collections: g0 is the size a new list needs for the items
 * of an Iterable, or the default when it is not a Collection (see IterableHelpers).
 */
package unnamed;

public final class pp {
    public static int g0(Iterable items, int defaultSize) {
        return IterableHelpers.collectionSizeOrDefault(items, defaultSize);
    }
}
