/*
 * Stands in for Compose foundation's LazyColumn: content fills a LazyListScope, and every item is
 * composed in a column node, each in a group keyed by its key (or its index), so items keep their
 * remembered state when the list changes. The arrangement, alignment and scrolling are not used.
 */
package unnamed;

public final class LazyLists {
    private static final LayoutPolicy COLUMN = new LayoutPolicy(Alignments.TOP_START, false);

    private LazyLists() {
    }

    public static void lazyColumn(int changed, int defaults, UiModifier modifier, SpacedArrangement arrangement,
            HorizontalBias horizontalAlignment, Object contentPadding, SingleArgAction content, UiComposer composer,
            Object state, Object flingBehavior, Object overscroll, boolean reverseLayout) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        Emit.container(composer, -740096045, COLUMN, modifier, () -> {
            for (Object[] batch : scope.batches) {
                int count = (Integer) batch[0];
                wg0 key = (wg0) batch[1];
                fs item = (fs) batch[2];
                for (int index = 0; index < count; index++) {
                    composer.startGroup(-1023455127, key != null ? key.h(index) : index);
                    item.invoke(null, index, composer, 0);
                    composer.end(false);
                }
            }
            return null;
        });
    }
}
