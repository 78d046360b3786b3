/*
 * Stands in for a minified lazy-list key lambda: the key of the item at an index is what
 * keyFactory gives for that item of items. kind only tells the call sites apart.
 */
package unnamed;

import java.util.List;

public final class sh implements wg0 {
    public final int kind;
    public final wg0 keyFactory;
    public final List items;

    public sh(int kind, wg0 keyFactory, List items) {
        this.kind = kind;
        this.keyFactory = keyFactory;
        this.items = items;
    }

    @Override
    public Object h(Object index) {
        return keyFactory.h(items.get((Integer) index));
    }
}
