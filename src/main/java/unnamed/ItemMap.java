/*
 * Maps a lazy list's keys to the items laid out now (a library internal, MultiTask 8): built from
 * the list's latest layout info and its content.
 */
package unnamed;

public final class ItemMap {
    public final LayoutInfo layoutInfo;
    public final ListContent content;

    public ItemMap(LayoutInfo layoutInfo, ListContent content) {
        this.layoutInfo = layoutInfo;
        this.content = content;
    }
}
