/*
 * The JSON object builder under its minified name (see ObjectBuilder): b puts one element under a
 * key, a builds the object.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ut0 extends JsonMap {
    public final JsonElement b(String key, JsonElement element) {
        return (JsonElement) put(key, element);
    }

    public final JsonObject a() {
        return build();
    }
}
