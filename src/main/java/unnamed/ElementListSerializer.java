/*
 * Serializer of a list whose elements use the given serializer; hands on to kotlinx's
 * ArrayListSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

public class ElementListSerializer implements KSerializer {
    public final ArrayListSerializer serializer;

    public ElementListSerializer(KSerializer elementSerializer) {
        this.serializer = new ArrayListSerializer(elementSerializer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.serializer.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return this.serializer.deserialize(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        this.serializer.serialize(encoder, value);
    }
}
