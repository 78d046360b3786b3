/*
 * One libbox command-client session for a view model: start (re)connects a client for one command
 * (0 log lines, 4 connection list, as CommandClientOptions numbers them) to the running sing-box
 * service, and stop disconnects it. Log lines go to logSink in batches; connection events go to
 * onEvents. When no service runs, connect fails and the session stays unconnected until the next
 * start. The client calls back on its own thread.
 */
package unnamed;

import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.CommandClientHandler;
import io.nekohasekai.libbox.CommandClientOptions;
import io.nekohasekai.libbox.ConnectionEvents;
import io.nekohasekai.libbox.LogIterator;
import io.nekohasekai.libbox.OutboundGroupIterator;
import io.nekohasekai.libbox.StatusMessage;
import io.nekohasekai.libbox.StringIterator;

import java.util.ArrayList;

public final class CommandSession implements CommandClientHandler {
    private final int command;
    private final LogSink logSink;
    private final wg0 onEvents;
    private CommandClient client;

    public CommandSession(int command, LogSink logSink, wg0 onEvents) {
        this.command = command;
        this.logSink = logSink;
        this.onEvents = onEvents;
    }

    public synchronized void start() {
        stop();
        CommandClientOptions options = new CommandClientOptions();
        options.addCommand(command);
        CommandClient newClient = new CommandClient(this, options);
        try {
            newClient.connect();
            client = newClient;
        } catch (Exception e) {
            // no service runs yet: the next start tries again
        }
    }

    public synchronized void stop() {
        CommandClient old = client;
        client = null;
        if (old != null) {
            try {
                old.disconnect();
            } catch (Exception e) {
                // a client that is already gone needs nothing more
            }
        }
    }

    @Override
    public void connected() {
        if (logSink != null) {
            logSink.startLogging();
        }
    }

    @Override
    public void disconnected(String message) {
        if (logSink != null) {
            logSink.stopLogging();
        }
    }

    @Override
    public void writeStatus(StatusMessage message) {
    }

    @Override
    public void writeGroups(OutboundGroupIterator groups) {
    }

    @Override
    public void initializeClashMode(StringIterator modeList, String currentMode) {
    }

    @Override
    public void writeLogs(LogIterator logs) {
        if (logSink == null) {
            return;
        }
        ArrayList list = new ArrayList();
        while (logs.hasNext()) {
            list.add(logs.next());
        }
        logSink.appendEntries(list);
    }

    @Override
    public void writeConnectionEvents(ConnectionEvents events) {
        if (onEvents != null) {
            onEvents.h(events);
        }
    }
}
