/*
 * Null-safe accessors of parsed JSON (the getJson* helpers of ComposeSupport under the name the
 * subscription code uses). array is ComposeSupport.getJsonArray: the child under key only if the
 * root is an object and the child is an array; a missing key, a non-object root or another kind of
 * value gives null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonFields {
    private JsonFields() {
    }

    public static JsonArray array(String key, JsonElement root) {
        return ComposeSupport.getJsonArray(key, root);
    }

    /**
     * The content of the primitive under key (a number or boolean as its text), or null when the
     * key is missing or holds null, an object or an array.
     */
    public static String string(String key, JsonObject root) {
        JsonElement value = root.get(key);
        return value instanceof JsonPrimitive && !(value instanceof JsonNull) ? ((JsonPrimitive) value).getContent() : null;
    }

    /**
     * The contents of the primitives in the array under key, skipping other elements; null when
     * there is no array under key.
     */
    public static List<String> stringList(JsonObject root, String key) {
        JsonArray array = array(key, root);
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) {
            if (element instanceof JsonPrimitive && !(element instanceof JsonNull)) {
                list.add(((JsonPrimitive) element).getContent());
            }
        }
        return list;
    }
}
