/*
 * The set of an array's items, in their order (kotlin.collections.toSet).
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }
}
