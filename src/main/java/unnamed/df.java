/*
 * Minified array helpers of kotlin.collections. d0 copies source[startIndex, endIndex) into
 * destination at destinationOffset (copyInto); f0 is copyInto with Kotlin's default arguments,
 * whose flags (bit 1 destinationOffset, bit 2 startIndex, bit 3 endIndex) mark the values to
 * replace by their defaults (0, 0, the source's length), the given ints filling the others in
 * order. Y tells whether an int array holds a value.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class df {
    public static Object[] d0(Object[] source, Object[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] f0(Object[] source, Object[] destination, int first, int second, int defaults) {
        int[] given = {first, second};
        int next = 0;
        int destinationOffset = (defaults & 2) != 0 ? 0 : given[next++];
        int startIndex = (defaults & 4) != 0 ? 0 : given[next++];
        int endIndex = (defaults & 8) != 0 ? source.length : given[next];
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static boolean Y(int[] values, int value) {
        return ArraysKt.contains(values, value);
    }
}
