/*
 * Compares two items by a list of key selectors in order (kotlin.comparisons.compareBy): the
 * first selector whose keys differ decides, a null key sorts first. kind is kept for the merged
 * comparators; every kind compares this way.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator {
    public final int kind;
    public final Function1[] selectors;

    public SelectorComparator(int kind, Function1[] selectors) {
        this.kind = kind;
        this.selectors = selectors;
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValuesBy(first, second, selectors);
    }
}
