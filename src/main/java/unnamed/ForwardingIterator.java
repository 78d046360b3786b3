/*
 * Base of the iterators that walk another iterator's items as they are: hasNext and next hand on
 * to it.
 */
package unnamed;

import java.util.Iterator;

public abstract class ForwardingIterator implements Iterator {
    private final Iterator items;

    protected ForwardingIterator(Iterator items) {
        this.items = items;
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
