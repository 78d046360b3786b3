/*
 * A sequence over a text chosen by kind; kind 2, the one the code makes, gives the lines of the
 * text (split at \r\n, \n or \r), as lineSequence does.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class IndexedSource implements Sequence {
    public final int kind;
    public final CharSequence text;

    public IndexedSource(int kind, CharSequence text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
