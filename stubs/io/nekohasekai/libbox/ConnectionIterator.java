/*
 * Stands in for the proxy core library's (libbox) iterator over the connections of a Connections.
 */
package io.nekohasekai.libbox;

import java.util.Iterator;
import java.util.List;

public final class ConnectionIterator {
    private final Iterator<Connection> iterator;

    ConnectionIterator(List<Connection> connections) {
        this.iterator = connections.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Connection next() {
        return iterator.next();
    }
}
