/*
 * Makes the JSON element of a request body value: the text as a JSON string (see JsonElements).
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class JsonParser {
    public static JsonElement parseElement(String value) {
        return JsonElements.stringPrimitive(value);
    }
}
