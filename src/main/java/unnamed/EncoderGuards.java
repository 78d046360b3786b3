/*
 * Checks that an encoder is the YAML format's own before a YAML-only serializer writes with it.
 * This copy has no YAML encoder, so every encoder fails the check with IllegalStateException.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

public final class EncoderGuards {
    public static void guard(Encoder encoder) {
        throw new IllegalStateException("This serializer can be used only with Yaml format. Expected Encoder to be YamlOutput, got "
                + ClassRefs.of(encoder.getClass()));
    }
}
