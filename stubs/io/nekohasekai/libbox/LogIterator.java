/*
 * Stands in for the proxy core library's (libbox) iterator over the log lines a command client
 * delivers, oldest first.
 */
package io.nekohasekai.libbox;

import java.util.Iterator;
import java.util.List;

public final class LogIterator {
    private final Iterator<LogEntry> iterator;

    LogIterator(List<LogEntry> entries) {
        this.iterator = entries.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public LogEntry next() {
        return iterator.next();
    }
}
