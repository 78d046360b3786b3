/*
 * Map step of kotlin's collections: mapOf makes a map of tag bindings in their order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    public static Map mapOf(TagBinding[] bindings) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (TagBinding binding : bindings) {
            map.put(binding.tag, binding.constructor);
        }
        return map;
    }
}
