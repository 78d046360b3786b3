/*
 * Walks the keys of a BackingMap in insertion order (kind 1, the keys view); remove takes out the
 * key last returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BackingMapIterator implements Iterator {
    public final BackingMap map;
    public final int kind;
    private int index;
    private int last = -1;

    public BackingMapIterator(BackingMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.length;
    }

    @Override
    public Object next() {
        if (index >= map.length) {
            throw new NoSuchElementException();
        }
        last = index++;
        return map.keys.get(last);
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeKeyAt(last);
        index = last;
        last = -1;
    }
}
