/*
 * Makes a JSON string primitive (see JsonElements).
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitives {
    public static JsonPrimitive of(String value) {
        return JsonElements.stringPrimitive(value);
    }
}
