/*
 * Stands in for the proxy core library's (libbox) iterator over route prefixes (TunOptions).
 */
package io.nekohasekai.libbox;

import java.util.Iterator;
import java.util.List;

public final class RoutePrefixIterator {
    private final Iterator<RoutePrefix> iterator;

    RoutePrefixIterator(List<RoutePrefix> prefixes) {
        this.iterator = prefixes.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public RoutePrefix next() {
        return iterator.next();
    }
}
