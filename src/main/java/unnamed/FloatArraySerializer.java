/*
 * Serializes float arrays element by element through the shared PrimitiveArraySerializer flow.
 * toBuilder wraps an existing array, append adds one decoded float per index, and writeContents
 * emits the first size elements. INSTANCE is the single shared serializer, built around
 * FloatSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class FloatArraySerializer extends PrimitiveArraySerializer {
    public static final FloatArraySerializer INSTANCE;

    static {
        FloatArraySerializer serializer = new FloatArraySerializer(FloatSerializer.INSTANCE);
        INSTANCE = serializer;
    }

    @Override
    public final int sizeOf(Object obj) {
        float[] array = (float[]) obj;
        return array.length;
    }

    @Override
    public final void append(CompositeDecoder decoder, int index, Object obj) {
        FloatArrayBuilder builder = (FloatArrayBuilder) obj;
        float element = decoder.decodeFloatElement(this.descriptor, index);
        ShortBuilderBase.checkBuilder(builder);
        float[] buffer = builder.buffer;
        int position = builder.position;
        // The position is read, then advanced, and the element is stored at the old position, so
        // appends fill the buffer in order.
        builder.position = position + 1;
        buffer[position] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] array = (float[]) obj;
        FloatArrayBuilder builder = new FloatArrayBuilder();
        builder.buffer = array;
        // Setting position to the array length makes later appends go after the existing elements.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContents(AbstractEncoder encoder, Object obj, int size) {
        float[] array = (float[]) obj;
        for (int i = 0; i < size; i++) {
            float element = array[i];
            encoder.encodeElement(this.descriptor, i);
            encoder.encodeFloat(element);
        }
    }

    public FloatArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
