/*
 * A read-only copy of a map that keeps its order (kotlin.collections.toMap).
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    public static Map copyOf(Map map) {
        return MapsKt.toMap(map);
    }
}
