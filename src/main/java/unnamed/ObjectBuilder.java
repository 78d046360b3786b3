/*
 * A JSON object being built (kotlinx's JsonObjectBuilder, R8 name ut0): its keys in insertion
 * order, a later put of a key replacing the earlier value. build returns the JsonObject of the
 * entries put so far. The same builder is named TlsOptionsBuilder, JsonMap and ut0 in other files;
 * those are thin subtypes, and the helpers that create a nested builder create a ut0, so it passes
 * as each of them. As a plain map it also holds the Clash YAML maps, whose values are plain Java
 * values rather than JSON elements.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

public class ObjectBuilder extends LinkedHashMap<String, Object> {
    public JsonObject build() {
        return new JsonObject((Map) new LinkedHashMap<>(this));
    }
}
