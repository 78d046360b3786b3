/*
 * A proxy group of the running core or of the saved config, as the view model shows it: its name,
 * its type in sing-box spelling ("selector", "urltest", ...), the member in use (null when not
 * known) and its members. The view model builds it from the Clash API or from the config text;
 * io.nekohasekai.libbox.OutboundGroup is the proxy core's own, separate type.
 */
package unnamed;

import java.util.List;

public final class OutboundGroup {
    public final String name;
    public final String type;
    public final String now;
    public final List<OutboundNode> members;

    public OutboundGroup(String name, String type, String now, List<OutboundNode> members) {
        this.name = name;
        this.type = type;
        this.now = now;
        this.members = members;
    }
}
