/*
 * Joins the items of a sequence into one string with a separator (Sequence.joinToString, no
 * prefix or postfix).
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceJoin {
    public static String join(Sequence items, CharSequence separator) {
        return SequencesKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
