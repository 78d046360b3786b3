/*
 * The missing-field error of generated deserializers under its other name; hands on to
 * SerializationErrors.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PluginExceptions {
    public static void throwMissingFieldException(int seen, int required, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFieldException(seen, required, descriptor);
    }
}
