/*
 * JSON element steps (kotlinx's JsonElementKt): stringPrimitive and booleanPrimitive make a
 * primitive, asObject and asPrimitive view an element as an object or a primitive and throw
 * IllegalArgumentException when it is something else, failCast throws that exception for an
 * element that is not of the named kind.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElements {
    public static JsonPrimitive stringPrimitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive booleanPrimitive(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static void failCast(String kind, JsonElement element) {
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a " + kind);
    }
}
