/*
 * Two things R8 merged into one class. As an instance it is a serial kind, one object per kind
 * number (DefaultSizeHolder is the one a YAML descriptor is built with). Its static methods are the
 * JSON builder steps under their minified names: A puts a boolean, z a string (returning the
 * element the key held before, or null), C fills and puts an array, D fills and puts a nested
 * object, addString appends a string to an array builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;

public class JsonDsl {
    public final int kind;

    public JsonDsl(int kind) {
        this.kind = kind;
    }

    public static JsonElement A(ObjectBuilder builder, String key, boolean value) {
        return JsonHelpers.putBoolean(builder, key, value);
    }

    public static JsonElement z(ObjectBuilder builder, String key, String value) {
        return JsonHelpers.putString(builder, key, value);
    }

    public static JsonElement C(ObjectBuilder builder, String key, Function1 fill) {
        return JsonHelpers.putArray(builder, key, fill);
    }

    public static JsonElement D(ObjectBuilder builder, String key, Function1 fill) {
        ut0 nested = new ut0();
        fill.invoke(nested);
        return (JsonElement) builder.put(key, nested.build());
    }

    public static boolean addString(ArrayBuilder builder, String value) {
        return JsonHelpers.addString(builder, value);
    }
}
