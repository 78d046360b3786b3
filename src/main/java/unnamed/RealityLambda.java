/*
 * Fills the reality object of a sing-box TLS block from a node's reality parameters: enabled,
 * public_key and, when the node has one, short_id. kind is the number the call site picked (7).
 */
package unnamed;

import com.ixrerel.proxy.data.model.ProxyNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class RealityLambda implements Function1 {
    public final int kind;
    public final ProxyNode.RealityParams reality;

    public RealityLambda(int kind, ProxyNode.RealityParams reality) {
        this.kind = kind;
        this.reality = reality;
    }

    @Override
    public Object invoke(Object builder) {
        JsonObjectBuilder object = (JsonObjectBuilder) builder;
        JsonElementBuildersKt.put(object, "enabled", Boolean.TRUE);
        JsonElementBuildersKt.put(object, "public_key", this.reality.publicKey);
        if (this.reality.shortId != null) {
            JsonElementBuildersKt.put(object, "short_id", this.reality.shortId);
        }
        return Unit.INSTANCE;
    }
}
