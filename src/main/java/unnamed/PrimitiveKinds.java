/*
 * The primitive kinds that descriptors are built with, as kotlinx's PrimitiveKind objects.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class PrimitiveKinds {
    public static final PrimitiveKind FLOAT = PrimitiveKind.FLOAT.INSTANCE;
}
