/*
 * A JSON format built with settings of its own (see JsonFactory).
 */
package unnamed;

import kotlinx.serialization.json.Json;

public final class ConfiguredJsonCodec extends JsonCodec {
    public ConfiguredJsonCodec(Json json) {
        super(json);
    }
}
