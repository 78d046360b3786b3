/*
 * The encoder a primitive array serializer writes its elements to: kotlinx's AbstractEncoder, on
 * which encodeElementIndex(descriptor, index) marks the element that the next encodeFloat writes.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;

public abstract class Encoder extends AbstractEncoder {
    public void encodeElementIndex(SerialDescriptor descriptor, int index) {
        encodeElement(descriptor, index);
    }
}
