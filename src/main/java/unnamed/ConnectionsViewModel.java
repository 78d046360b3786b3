/*
 * The model of the connections screen: connections is the core's own connection list, connectionList
 * the rows made from it that the screen shows (sorted, closed ones included), and loaded turns true
 * once a first list has arrived. The screen collects
 * both as state. closeAll and close mark entries closed in the list the screen shows (the core
 * stand-in has no call to close a connection, so the list is where it takes effect).
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.nekohasekai.libbox.Connections;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ConnectionsViewModel extends BaseViewModel {
    /** The core's connection list, which each batch of events updates (BackgroundTaskCoroutine case 1). */
    public final Connections connections = new Connections();
    public final MutableState<List<ConnectionEntry>> connectionList = new MutableState<>(Collections.emptyList());
    public final MutableStateFlow<Boolean> loaded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The job that refreshes the list while the screen shows (PollTask). */
    public us0 statsJob;
    /** sing-box's connection list, through the command client; each batch of events updates the list. */
    public final CommandSession singBoxStats = new CommandSession(4, null,
            events -> {
                loaded.setValue(Boolean.TRUE);
                return zi.C(sp2.a(this), null, null, new BackgroundTaskCoroutine(this, events, null, 1), 3);
            });

    public ConnectionsViewModel(Application app) {
        super(app);
    }

    public void closeAll() {
        close(null);
    }

    /** Marks the entry with this id closed, or every entry when id is null. */
    public void close(String id) {
        List<ConnectionEntry> list = new ArrayList<>();
        for (ConnectionEntry e : connectionList.getValue()) {
            boolean match = !e.isClosed && (id == null || id.equals(e.id));
            list.add(match ? new ConnectionEntry(e.id, e.domain, e.destination, e.network, e.protocol, e.rule,
                    e.chain, e.source, e.createdAt, e.uploadBytes, e.downloadBytes, true) : e);
        }
        connectionList.setValue(list);
    }
}
