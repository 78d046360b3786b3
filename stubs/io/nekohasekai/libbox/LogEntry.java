/*
 * Stands in for the proxy core library's (libbox) log entry: one line of the service's log with
 * its level (4 is info).
 */
package io.nekohasekai.libbox;

public final class LogEntry {
    private final int level;
    private final String message;

    LogEntry(int level, String message) {
        this.level = level;
        this.message = message;
    }

    public int getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }
}
