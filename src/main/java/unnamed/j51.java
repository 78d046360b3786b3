/*
 * Minified map helpers of kotlin.collections: H is the initial capacity of a hash map that will
 * hold the given number of entries (mapCapacity), L a mutable copy of a map that keeps its order
 * (toMutableMap).
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class j51 {
    public static int H(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map L(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
