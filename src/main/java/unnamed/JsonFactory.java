/*
 * Builds a JSON format: the configure block sets the fields of a JsonConfigBuilder, which are then
 * handed to kotlinx's Json builder on top of the default settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonFactory {
    public static ConfiguredJsonCodec create(Function1 configure) {
        JsonConfigBuilder settings = new JsonConfigBuilder();
        configure.invoke(settings);
        return new ConfiguredJsonCodec(JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(settings.ignoreUnknownKeys);
            builder.setLenient(settings.isLenient);
            builder.setEncodeDefaults(settings.encodeDefaults);
            return Unit.INSTANCE;
        }));
    }
}
