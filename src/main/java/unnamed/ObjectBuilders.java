/*
 * The put steps of the JSON object builder under the names the subscription writer uses (see
 * JsonHelpers).
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class ObjectBuilders {
    public static JsonElement putString(ObjectBuilder builder, String key, String value) {
        return JsonHelpers.putString(builder, key, value);
    }

    public static JsonElement putNumber(ObjectBuilder builder, String key, Number value) {
        return JsonHelpers.putNumber(builder, key, value);
    }

    public static JsonElement putBoolean(ObjectBuilder builder, String key, Boolean value) {
        return JsonHelpers.putBoolean(builder, key, value);
    }
}
