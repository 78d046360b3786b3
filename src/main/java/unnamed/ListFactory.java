/*
 * List makers of kotlin.collections: a list builder (newBuilder, then build, which returns the
 * filled list itself), read-only lists of one item or of an array's items, an ArrayList of an
 * array's items, and the overflow error of a count that passed Int.MAX_VALUE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    public static BuilderList newBuilder() {
        return new BuilderList();
    }

    public static BuilderList build(BuilderList builder) {
        return builder;
    }

    public static List listOf(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static List listOfAll(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static ArrayList arrayListOf(Object[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
