/*
 * Walks a LazyIterable's source sequence as it is (the kinds without a view of their own).
 */
package unnamed;

import kotlin.sequences.Sequence;

public final class DefaultIterator extends ForwardingIterator {
    public DefaultIterator(LazyIterable owner) {
        super(((Sequence) owner.source).iterator());
    }
}
