/*
 * A comparator that orders a sequence's items when it is sorted (see LazyIterable).
 */
package unnamed;

import java.util.Comparator;

public interface SortComparator extends Comparator {
}
