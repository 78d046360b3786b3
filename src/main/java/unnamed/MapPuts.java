/*
 * Puts a string as a JSON primitive into the plain map an object is assembled in; the value comes
 * first and the key last, as at every call site.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;

public final class MapPuts {
    public static Object putString(String value, Map map, String key) {
        return map.put(key, JsonElementKt.JsonPrimitive(value));
    }
}
