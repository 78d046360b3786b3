/*
 * Whether a custom routing rule's node keywords pick the nodes to use (INCLUDE) or the nodes to
 * leave out (EXCLUDE, the default of CustomRouteRule). Stored under the constant names.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public enum NodeFilterMode {
    INCLUDE,
    EXCLUDE;

    public static final Companion Companion = new Companion();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.ixrerel.proxy.data.model.NodeFilterMode", values()));

    /**
     * Returns NodeFilterMode's serializer by reading the value held in its cachedSerializer field.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) NodeFilterMode.cachedSerializer.getValue();
        }
    }
}
