/*
 * Base of the serializers that read and write a primitive array element by element (kotlinx's
 * PrimitiveArraySerializer): a subclass says how big an array is, how to wrap it in a growable
 * builder, how to append one decoded element and how to write the first size elements. descriptor
 * describes the array as a list of the element serializer's values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class PrimitiveArraySerializer {
    public final SerialDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer elementSerializer) {
        this.descriptor = BuiltinSerializersKt.ListSerializer(elementSerializer).getDescriptor();
    }

    public abstract int sizeOf(Object array);

    public abstract void append(CompositeDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void writeContents(AbstractEncoder encoder, Object array, int size);
}
