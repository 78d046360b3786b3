/*
 * Stands in for the proxy core library's (libbox) iterator over the members of an outbound group.
 */
package io.nekohasekai.libbox;

import java.util.Iterator;
import java.util.List;

public final class OutboundGroupItemIterator {
    private final Iterator<OutboundGroupItem> iterator;

    OutboundGroupItemIterator(List<OutboundGroupItem> items) {
        this.iterator = items.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public OutboundGroupItem next() {
        return iterator.next();
    }
}
