/*
 * Walks the items of a SourceSequence once, in order.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterator implements Iterator {
    private final Iterator items;

    public SourceIterator(SourceSequence sequence) {
        this.items = sequence.iterator();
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
