/*
 * The put and add steps of the JSON builders (kotlinx's JsonElementBuilders: put, putJsonArray,
 * add): putString, putBoolean and putNumber put one primitive under a key, putArray fills a new
 * array builder through the given block and puts the array, addString appends a string to an array
 * builder. The put steps return the element the key held before, or null. The builders' other
 * names (JsonDsl, rm0, ObjectBuilders) hand on to these.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class JsonHelpers {
    public static JsonElement putString(ObjectBuilder builder, String key, String value) {
        return (JsonElement) builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putBoolean(ObjectBuilder builder, String key, Boolean value) {
        return (JsonElement) builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putNumber(ObjectBuilder builder, String key, Number value) {
        return (JsonElement) builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putArray(ObjectBuilder builder, String key, Function1 fill) {
        zs0 array = new zs0();
        fill.invoke(array);
        return (JsonElement) builder.put(key, new JsonArray(array.elements));
    }

    public static boolean addString(ArrayBuilder builder, String value) {
        return builder.elements.add(JsonElementKt.JsonPrimitive(value));
    }
}
