/*
 * Stands in for the proxy core library's (libbox) connection: one connection the service tracked,
 * with its times in ms (closedAt 0 while open), byte totals and outbound chain. The local inbound
 * (LocalInbound) creates one for each connection it forwards.
 */
package io.nekohasekai.libbox;

import java.util.List;

public final class Connection {
    String id;
    String domain;
    String destination;
    String network;
    String protocol;
    String rule;
    List<String> chain;
    long createdAt;
    long closedAt;
    long uplinkTotal;
    long downlinkTotal;

    public String getID() {
        return id;
    }

    public String getDomain() {
        return domain;
    }

    public String getDestination() {
        return destination;
    }

    public String getNetwork() {
        return network;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRule() {
        return rule;
    }

    public StringIterator chain() {
        return new StringIterator(chain);
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getClosedAt() {
        return closedAt;
    }

    public long getUplinkTotal() {
        return uplinkTotal;
    }

    public long getDownlinkTotal() {
        return downlinkTotal;
    }
}
