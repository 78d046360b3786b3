/*
 * Collection conversions of kotlin.collections: a read-only list copy, a read-only list of an
 * array's items, and a mutable set that keeps the first-seen order; and a list builder (createListBuilder, then build, which returns the filled
 * list itself).
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }
}
