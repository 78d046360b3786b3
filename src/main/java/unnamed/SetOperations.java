/*
 * New sets from kotlin.collections: plus adds an element, minus leaves one out (see SetUtils).
 */
package unnamed;

import java.util.Set;

public final class SetOperations {
    public static Set plus(Set set, Object element) {
        return SetUtils.with(set, element);
    }

    public static Set minus(Set set, Object element) {
        return SetUtils.without(set, element);
    }
}
