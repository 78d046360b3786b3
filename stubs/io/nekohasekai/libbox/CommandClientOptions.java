/*
 * Stands in for the proxy core library's (libbox) command client options: the commands whose
 * updates a connected client gets (0 log, 1 status, 2 groups, 3 clash mode, 4 connections; other
 * codes get nothing) and the status interval in nanoseconds.
 */
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

public final class CommandClientOptions {
    final List<Integer> commands = new ArrayList<>();
    long statusInterval;

    public void addCommand(int command) {
        commands.add(command);
    }

    public void setStatusInterval(long statusInterval) {
        this.statusInterval = statusInterval;
    }
}
