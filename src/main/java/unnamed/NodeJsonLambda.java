/*
 * Writes the one peer of a mihomo WireGuard proxy entry into the map given to h: the node's server
 * and port, and allowed-ips covering all IPv4 and IPv6 traffic. kind is the number the call site
 * picked (23); params is the node's WireGuard block, which holds no peer fields.
 */
package unnamed;

import com.ixrerel.proxy.data.model.ProxyNode;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;

public final class NodeJsonLambda implements wg0 {
    public final int kind;
    public final ProxyNode node;
    public final ProxyNode.WireGuardParams params;

    public NodeJsonLambda(int kind, ProxyNode node, ProxyNode.WireGuardParams params) {
        this.kind = kind;
        this.node = node;
        this.params = params;
    }

    @Override
    public Object h(Object map) {
        Map peer = (Map) map;
        peer.put("server", this.node.server);
        peer.put("port", this.node.port);
        peer.put("allowed-ips", Arrays.asList("0.0.0.0/0", "::/0"));
        return Unit.INSTANCE;
    }
}
