/*
 * A JSON format (kotlinx's Json) with the call shapes the repository uses: decode(text,
 * deserializer) reads a value from JSON text, encode(serializer, value) writes one. DEFAULT is the
 * format with kotlinx's default settings.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public class JsonCodec {
    public static final JsonCodec DEFAULT = new JsonCodec(Json.Default);

    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    public final Object decode(String text, DeserializationStrategy deserializer) {
        return this.json.decodeFromString(deserializer, text);
    }

    public final String encode(SerializationStrategy serializer, Object value) {
        return this.json.encodeToString(serializer, value);
    }
}
