/*
 * A read-only list view of an object array (AppUtils.newArrayWrapper): it reads the array itself,
 * so later writes to the array show through.
 */
package unnamed;

import java.util.AbstractList;

public final class ObjectArrayView extends AbstractList<Object> {
    private final Object[] items;

    public ObjectArrayView(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
