/*
 * Stands in for the proxy core library's (libbox) connection list on the app's side: it holds the
 * connections the applied events carry, by id in their order, and iterates over those the state
 * filter lets through (0 all, 1 open, 2 closed).
 */
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Connections {
    private final Map<String, Connection> connections = new LinkedHashMap<>();
    private int state;

    public void applyEvents(ConnectionEvents events) {
        connections.clear();
        for (Connection connection : events.connections) {
            connections.put(connection.id, connection);
        }
    }

    public void filterState(int state) {
        this.state = state;
    }

    public ConnectionIterator iterator() {
        List<Connection> list = new ArrayList<>();
        for (Connection connection : connections.values()) {
            boolean closed = connection.closedAt > 0;
            if (state == 0 || (state == 1 && !closed) || (state == 2 && closed)) {
                list.add(connection);
            }
        }
        return new ConnectionIterator(list);
    }
}
