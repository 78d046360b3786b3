/*
 * The empty serializer array under its other name; the same array as EmptySerializers.EMPTY.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PluginHelpers {
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = EmptySerializers.EMPTY;
}
