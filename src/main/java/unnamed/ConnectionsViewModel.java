/*
 * The model of the connections screen: connections is the latest list the core reported (sorted,
 * closed ones included) and loaded turns true once a first list has arrived. The screen collects
 * both as state. closeAll and close mark entries closed in the list the screen shows (the core
 * stand-in has no call to close a connection, so the list is where it takes effect).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ConnectionsViewModel {
    public final MutableStateFlow<List<ConnectionEntry>> connections =
            StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow<Boolean> loaded = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public void closeAll() {
        close(null);
    }

    /** Marks the entry with this id closed, or every entry when id is null. */
    public void close(String id) {
        List<ConnectionEntry> list = new ArrayList<>();
        for (ConnectionEntry e : connections.getValue()) {
            boolean match = !e.isClosed && (id == null || id.equals(e.id));
            list.add(match ? new ConnectionEntry(e.id, e.domain, e.destination, e.network, e.protocol, e.rule,
                    e.chain, e.source, e.createdAt, e.uploadBytes, e.downloadBytes, true) : e);
        }
        connections.setValue(list);
    }
}
