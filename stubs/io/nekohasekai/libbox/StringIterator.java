/*
 * Stands in for the proxy core library's (libbox) string iterator (a connection's chain, the clash
 * modes). next_2 is the name under which the app's code takes the next string.
 */
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StringIterator {
    private final Iterator<String> iterator;

    /** Takes a copy, so later changes to the list do not show. */
    StringIterator(List<String> strings) {
        this.iterator = new ArrayList<>(strings).iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public String next_2() {
        return iterator.next();
    }
}
