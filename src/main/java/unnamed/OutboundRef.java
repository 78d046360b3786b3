/*
 * A group outbound the sing-box builder made for one custom routing rule: id is the rule's ruleId,
 * tag the outbound tag of the group holding the nodes the rule's keyword filter picked. The route
 * writer (ProxyConfigLambda case 4) looks rules up by id and sends their domains to tag.
 */
package unnamed;

public final class OutboundRef {
    public final String id;
    public final String tag;

    public OutboundRef(String id, String tag) {
        this.id = id;
        this.tag = tag;
    }
}
