/*
 * kotlinx.serialization serializer for the YamlNull type that only supplies a descriptor.
 * deserialize always throws IllegalStateException naming the expected and actual decoder classes,
 * and serialize never finishes normally.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class YamlNullSerializer implements KSerializer {
    public static final YamlNullSerializer INSTANCE = new YamlNullSerializer();
    public static final BuiltDescriptor descriptor;

    static {
        SerialDescriptor[] descriptors = new SerialDescriptor[0];
        // The descriptor is built once from the serial name shown, EnumSerialKind.DEFAULT and
        // no element descriptors.
        descriptor = BuiltDescriptor.buildSerialDescriptor(
                "com.charleskorn.kaml.YamlNull", EnumSerialKind.DEFAULT, descriptors
        );
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String message = "This serializer can be used only with Yaml format. Expected Decoder to be "
                + ClassRefs.of(YamlFormatDecoder.class).displayName()
                + ", got "
                + ClassRefs.of(decoder.getClass());
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((YamlNullValue) value).getClass();
        // The cast above throws for a value that is not a YamlNullValue. If EncoderGuards.guard
        // returns, throw null raises a NullPointerException.
        EncoderGuards.guard(encoder);
        throw null;
    }
}
