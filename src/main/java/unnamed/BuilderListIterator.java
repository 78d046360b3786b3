/*
 * The iterator of a BuilderList: walks the list in both directions and changes it in place,
 * handing every call on to the list's own iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class BuilderListIterator extends ForwardingIterator implements ListIterator {
    private final ListIterator items;

    public BuilderListIterator(ListIterator items) {
        super(items);
        this.items = items;
    }

    @Override
    public boolean hasPrevious() {
        return items.hasPrevious();
    }

    @Override
    public Object previous() {
        return items.previous();
    }

    @Override
    public int nextIndex() {
        return items.nextIndex();
    }

    @Override
    public int previousIndex() {
        return items.previousIndex();
    }

    @Override
    public void remove() {
        items.remove();
    }

    @Override
    public void set(Object item) {
        items.set(item);
    }

    @Override
    public void add(Object item) {
        items.add(item);
    }
}
