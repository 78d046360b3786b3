/*
 * Stands in for the proxy core library's (libbox) connection events, which a command client
 * delivers and Connections.applyEvents applies. Here each one carries the service's whole
 * connection list at the time, which replaces what the Connections held.
 */
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionEvents {
    final List<Connection> connections;

    /** Takes a copy, so later changes to the list do not show. */
    ConnectionEvents(List<Connection> connections) {
        this.connections = new ArrayList<>(connections);
    }
}
