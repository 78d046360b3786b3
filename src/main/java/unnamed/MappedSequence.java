/*
 * A sequence that gives each item of its source through a one-argument function, as
 * Sequence.map does; kind is kept for the merged sequence classes (the code makes kind 3).
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MappedSequence implements Sequence {
    public final int kind;
    public final Sequence source;
    public final Function1 transform;

    public MappedSequence(int kind, Sequence source, Function1 transform) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(source, transform).iterator();
    }
}
