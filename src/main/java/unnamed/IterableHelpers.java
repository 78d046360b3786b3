/*
 * The size a new list needs for the items of an Iterable: the collection's size, or the default
 * when the Iterable is not a Collection.
 */
package unnamed;

import java.util.Collection;

public final class IterableHelpers {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
