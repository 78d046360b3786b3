/*
 * The decoder a primitive array serializer reads its elements from: kotlinx's CompositeDecoder,
 * whose decodeFloatElement(descriptor, index) reads one element of a structure.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

public interface Decoder extends CompositeDecoder {
}
