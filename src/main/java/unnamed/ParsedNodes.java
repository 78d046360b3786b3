/*
 * The outcome of SubscriptionParser.parse when the content held nodes: the nodes in order.
 */
package unnamed;

import com.ixrerel.proxy.data.model.ProxyNode;

import java.util.List;

public final class ParsedNodes {
    public final List<ProxyNode> nodes;

    public ParsedNodes(List<ProxyNode> nodes) {
        this.nodes = nodes;
    }
}
