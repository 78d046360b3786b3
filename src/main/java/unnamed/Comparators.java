/*
 * Comparators of names: NATURAL_ORDER is the strings' own order.
 */
package unnamed;

import java.util.Comparator;

public final class Comparators {
    public static final Comparator<String> NATURAL_ORDER = Comparator.naturalOrder();
}
