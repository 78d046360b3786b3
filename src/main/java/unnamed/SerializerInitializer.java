/*
 * Creates, on first use, the serializer of one data-model field, chosen by kind: 9 the route action
 * of a SimpleRouteRule, 10 the node list of a subscription. Handed to a lazy value, so each runs
 * once.
 */
package unnamed;

import com.ixrerel.proxy.data.model.ProxyNode;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class SerializerInitializer implements Function0 {
    public final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 9) {
            return RouteAction.Companion.serializer();
        }
        return new ArrayListSerializer(ProxyNode.Companion.serializer());
    }
}
