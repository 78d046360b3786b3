/*
 * Stands in for the proxy core library's (libbox) command client, which talks to the running
 * service. connect throws when no service runs; otherwise the handler gets connected() at once and
 * a daemon thread delivers, for the commands added to the options: status (at connect, then every
 * status interval), groups (at connect and after every selection or URL test), the clash modes
 * (once, at connect), the connection list (at connect and after every close) and the log lines not
 * yet sent (the buffer at connect, then each new line). When the service closes the handler gets
 * disconnected(); disconnect stops the updates without a call. selectOutbound, urlTest and the
 * connection closes go to whichever service runs at the time of the call, connected or not, and
 * throw when none does.
 */
package io.nekohasekai.libbox;

import java.util.List;

public final class CommandClient {
    /** Command codes, as CommandClientOptions.addCommand takes them. */
    private static final int COMMAND_LOG = 0;
    private static final int COMMAND_STATUS = 1;
    private static final int COMMAND_GROUP = 2;
    private static final int COMMAND_CLASH_MODE = 3;
    private static final int COMMAND_CONNECTIONS = 4;

    private final CommandClientHandler handler;
    private final CommandClientOptions options;
    private BoxService service;
    /** The thread delivering updates; a thread that is no longer this one stops. */
    private volatile Thread thread;

    public CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.options = options;
    }

    public void connect() throws Exception {
        BoxService service = BoxService.current();
        this.service = service;
        handler.connected();
        Thread thread = new Thread(() -> run(service), "CommandClient");
        thread.setDaemon(true);
        this.thread = thread;
        thread.start();
    }

    public void disconnect() throws Exception {
        thread = null;
        BoxService service = this.service;
        if (service != null) {
            synchronized (service) {
                service.notifyAll();
            }
        }
    }

    public void selectOutbound(String groupTag, String outboundTag) throws Exception {
        BoxService.current().selectOutbound(groupTag, outboundTag);
    }

    public void urlTest(String groupTag) throws Exception {
        BoxService.current().urlTest(groupTag);
    }

    public void closeConnection(String connId) throws Exception {
        BoxService.current().closeConnections(connId);
    }

    public void closeConnections() throws Exception {
        BoxService.current().closeConnections(null);
    }

    private void run(BoxService service) {
        List<Integer> commands = options.commands;
        boolean wantStatus = commands.contains(COMMAND_STATUS);
        boolean wantGroups = commands.contains(COMMAND_GROUP);
        boolean wantLogs = commands.contains(COMMAND_LOG);
        boolean wantConnections = commands.contains(COMMAND_CONNECTIONS);
        long connectionsSent = -1;
        long interval = options.statusInterval;
        long nextStatus = System.nanoTime();
        long groupsSent = -1;
        long logsSent = 0;
        boolean first = true;
        while (true) {
            StatusMessage status = null;
            List<OutboundGroup> groups = null;
            List<LogEntry> logs = null;
            StringIterator modes = null;
            String mode = null;
            ConnectionEvents events = null;
            boolean closed;
            synchronized (service) {
                while (true) {
                    closed = service.closed;
                    if (thread != Thread.currentThread() || closed) {
                        break;
                    }
                    long now = System.nanoTime();
                    if (wantStatus && now - nextStatus >= 0) {
                        status = service.status();
                        nextStatus = now + interval;
                        // Without an interval the status is sent once.
                        wantStatus = interval > 0;
                    }
                    if (wantGroups && service.groupsVersion != groupsSent) {
                        groups = service.groupList();
                        groupsSent = service.groupsVersion;
                    }
                    if (wantLogs && service.logCount != logsSent) {
                        logs = service.logsSince(logsSent);
                        logsSent = service.logCount;
                    }
                    if (first) {
                        modes = new StringIterator(service.clashModes);
                        mode = service.clashMode;
                    }
                    if (wantConnections && service.connectionsVersion != connectionsSent) {
                        events = new ConnectionEvents(service.connections);
                        connectionsSent = service.connectionsVersion;
                    }
                    if (first || status != null || groups != null || logs != null || events != null) {
                        break;
                    }
                    long waitMillis = wantStatus ? Math.max(1, (nextStatus - now) / 1000000) : 0;
                    try {
                        service.wait(waitMillis);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
            if (thread != Thread.currentThread()) {
                return;
            }
            if (closed) {
                handler.disconnected("service closed");
                return;
            }
            if (status != null) {
                handler.writeStatus(status);
            }
            if (groups != null) {
                handler.writeGroups(new OutboundGroupIterator(groups));
            }
            if (first && commands.contains(COMMAND_CLASH_MODE)) {
                handler.initializeClashMode(modes, mode);
            }
            if (logs != null) {
                handler.writeLogs(new LogIterator(logs));
            }
            if (events != null) {
                handler.writeConnectionEvents(events);
            }
            first = false;
        }
    }
}
