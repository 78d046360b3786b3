/*
 * Walks the items of a SourceSequence once, in order.
 */
package unnamed;

public final class SourceIterator extends ForwardingIterator {
    public SourceIterator(SourceSequence sequence) {
        super(sequence.iterator());
    }
}
