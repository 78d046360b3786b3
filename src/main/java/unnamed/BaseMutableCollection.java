/*
 * Base of a mutable collection view that keeps its own size (kotlin.collections.
 * AbstractMutableCollection): a subclass gives iterator and getSize, and size() reads getSize().
 * A view cannot take new items: add throws UnsupportedOperationException, as in java.util's
 * AbstractCollection.
 */
package unnamed;

import kotlin.collections.AbstractMutableCollection;

public abstract class BaseMutableCollection extends AbstractMutableCollection {
    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }
}
