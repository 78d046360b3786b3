/*
 * The list serializer under the name the subscription store uses (see ElementListSerializer).
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ArrayListCodec extends ElementListSerializer {
    public ArrayListCodec(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
