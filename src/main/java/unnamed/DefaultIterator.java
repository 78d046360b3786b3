/*
 * Walks a LazyIterable's source sequence as it is (the kinds without a view of their own).
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class DefaultIterator implements Iterator {
    private final Iterator items;

    public DefaultIterator(LazyIterable owner) {
        this.items = ((Sequence) owner.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
