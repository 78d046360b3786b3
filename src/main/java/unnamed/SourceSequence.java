/*
 * A sequence whose items a sorted view copies (see LazyIterable kind 2 and SourceIterator).
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface SourceSequence extends Sequence {
}
