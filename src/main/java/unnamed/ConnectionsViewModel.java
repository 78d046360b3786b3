/*
 * The model of the connections screen: connections is the core's own connection list, connectionList
 * the rows made from it that the screen shows (sorted, closed ones included), and loaded turns true
 * once a first list has arrived. The screen collects
 * both as state. closeAll and close close connections in the running core through its own API (the
 * libbox command client for sing-box, the Clash API for mihomo; Xray lists none), off the main
 * thread; the row goes when the core's next list comes, which leaves it out.
 */
package unnamed;

import android.app.Application;

import java.util.Collections;
import java.util.List;

import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.Connections;
import io.nekohasekai.libbox.Libbox;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ConnectionsViewModel extends BaseViewModel {
    /** The core's connection list, which each batch of events updates (BackgroundTaskCoroutine case 1). */
    public final Connections connections = new Connections();
    public final MutableState<List<ConnectionEntry>> connectionList = new MutableState<>(Collections.emptyList());
    public final MutableStateFlow<Boolean> loaded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The job that refreshes the list while the screen shows (PollTask). */
    public Job statsJob;
    /** sing-box's connection list, through the command client; each batch of events updates the list. */
    public final CommandSession singBoxStats = new CommandSession(4, null,
            events -> {
                loaded.setValue(Boolean.TRUE);
                return BuildersKt.launch(Scopes.of(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskCoroutine(this, events, null, 1));
            });

    public ConnectionsViewModel(Application app) {
        super(app);
    }

    public void closeAll() {
        close(null);
    }

    /** Closes the connection with this id, or every one when id is null, in the core. */
    public void close(String id) {
        BuildersKt.launch(Scopes.of(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> {
            if (AppSettings.coreType() == CoreType.MIHOMO) {
                return new ClashApi().closeConnections(id, (Continuation) continuation);
            }
            try {
                CommandClient client = Libbox.newStandaloneCommandClient();
                if (id == null) {
                    client.closeConnections();
                } else {
                    client.closeConnection(id);
                }
            } catch (Exception e) {
                // no sing-box core runs: there is nothing to close
            }
            return Unit.INSTANCE;
        });
    }
}
