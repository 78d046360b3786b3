/*
 * Minified collection helper of kotlin.collections: I0 copies the items of an Iterable into a
 * read-only list (toList).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class op {
    public static List I0(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
