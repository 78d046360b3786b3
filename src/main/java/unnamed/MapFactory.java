/*
 * Map steps of kotlin's collections: toImmutable copies a map into a read-only one, mapOf makes a
 * map of tag bindings in their order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapFactory {
    public static Map toImmutable(Map map) {
        return MapsKt.toMap(map);
    }

    public static Map mapOf(TagBinding[] bindings) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (TagBinding binding : bindings) {
            map.put(binding.tag, binding.constructor);
        }
        return map;
    }
}
