/*
 * A list builder (createListBuilder, then build, which returns the filled
 * list itself).
 */
package unnamed;

public final class CollectionHelpers {
    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }
}
