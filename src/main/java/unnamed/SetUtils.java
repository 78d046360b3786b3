/*
 * New sets from kotlin.collections: with adds an element, without leaves one out; the given set
 * is not changed and the order is kept.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetUtils {
    public static Set with(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set without(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
