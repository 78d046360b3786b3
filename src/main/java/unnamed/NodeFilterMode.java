/*
 * Whether a custom routing rule's node keywords pick the nodes to use (INCLUDE) or the nodes to
 * leave out (EXCLUDE, the default of CustomRouteRule). Stored under the constant names.
 */
package unnamed;

import com.ixrerel.proxy.data.model.NodeFilterMode$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

public enum NodeFilterMode {
    INCLUDE,
    EXCLUDE;

    public static final NodeFilterMode$Companion Companion = new NodeFilterMode$Companion();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.ixrerel.proxy.data.model.NodeFilterMode", values()));
}
