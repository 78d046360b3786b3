/*
 * What a lazy list composes its items from (a library internal, MultiTask 8): the list state, the
 * content, the item scope and the key map.
 */
package unnamed;

public final class ListProvider {
    public final ListState state;
    public final ListContent content;
    public final ItemScope scope;
    public final ItemMap itemMap;

    public ListProvider(ListState state, ListContent content, ItemScope scope, ItemMap itemMap) {
        this.state = state;
        this.content = content;
        this.scope = scope;
        this.itemMap = itemMap;
    }
}
