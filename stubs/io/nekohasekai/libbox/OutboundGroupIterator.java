/*
 * Stands in for the proxy core library's (libbox) iterator over the groups a command client
 * delivers.
 */
package io.nekohasekai.libbox;

import java.util.Iterator;
import java.util.List;

public final class OutboundGroupIterator {
    private final Iterator<OutboundGroup> iterator;

    OutboundGroupIterator(List<OutboundGroup> groups) {
        this.iterator = groups.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public OutboundGroup next() {
        return iterator.next();
    }
}
