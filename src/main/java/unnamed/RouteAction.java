/*
 * Where a simple routing rule sends its domain: straight out (DIRECT, ordinal 0), to the proxy
 * selector group (PROXY, ordinal 1) or to one node named by the rule's nodeId (NODE, ordinal 2).
 * Stored under the constant names.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public enum RouteAction {
    DIRECT,
    PROXY,
    NODE;

    public static final Companion Companion = new Companion();

    private static final KSerializer serializer = EnumsKt.createSimpleEnumSerializer("com.ixrerel.proxy.data.RouteAction", values());

    public static final class Companion {
        public final KSerializer serializer() {
            return serializer;
        }
    }
}
