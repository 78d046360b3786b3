/*
 * Walks a LazyIterable's source sequence and gives each item through its transform (a
 * one-argument function), as Sequence.map does.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappedIterator implements Iterator {
    private final Iterator items;
    private final Function1 transform;

    public MappedIterator(LazyIterable owner) {
        this.items = ((Sequence) owner.source).iterator();
        this.transform = (Function1) owner.transform;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return transform.invoke(items.next());
    }
}
