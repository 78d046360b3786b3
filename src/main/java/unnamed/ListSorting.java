/*
 * Sorts a list in place with a comparator (see Sorting).
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListSorting {
    public static void sortWith(List list, Comparator comparator) {
        Sorting.sortWith(list, comparator);
    }
}
