/*
 * One row of the connections screen: a connection as the core's connection list reports it (see
 * BackgroundTaskCoroutine, which builds one per libbox Connection). domain falls back to the
 * destination when the core gives none; source is the client address where known (null when the
 * core does not report it); the byte counts are the totals so far; isClosed marks a connection the
 * core has closed (it stays in the list, greyed out of the totals).
 */
package unnamed;

import java.util.List;

public final class ConnectionEntry {
    public final String id;
    public final String domain;
    public final String destination;
    public final String network;
    public final String protocol;
    public final String rule;
    public final List<?> chain;
    public final String source;
    public final long createdAt;
    public final long uploadBytes;
    public final long downloadBytes;
    public final boolean isClosed;

    public ConnectionEntry(String id, String domain, String destination, String network, String protocol,
            String rule, List<?> chain, String source, long createdAt, long uploadBytes, long downloadBytes,
            boolean isClosed) {
        this.id = id;
        this.domain = domain;
        this.destination = destination;
        this.network = network;
        this.protocol = protocol;
        this.rule = rule;
        this.chain = chain;
        this.source = source;
        this.createdAt = createdAt;
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.isClosed = isClosed;
    }
}
