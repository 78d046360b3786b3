/*
 * The libbox handler of one command client of a GroupRepository: every call is passed on to the
 * repository's listener while the client's generation is still the current one, so a replaced
 * client's late calls are dropped. kind is the handler's variant (0, the only one used).
 */
package unnamed;

import io.nekohasekai.libbox.CommandClientHandler;
import io.nekohasekai.libbox.ConnectionEvents;
import io.nekohasekai.libbox.LogIterator;
import io.nekohasekai.libbox.OutboundGroupIterator;
import io.nekohasekai.libbox.StatusMessage;
import io.nekohasekai.libbox.StringIterator;

public final class GroupClientHandler implements CommandClientHandler {
    private final int generation;
    private final GroupRepository repo;

    public GroupClientHandler(int generation, int kind, GroupRepository repo) {
        this.generation = generation;
        this.repo = repo;
    }

    @Override
    public void connected() {
        if (repo.isCurrent(generation)) {
            repo.listener.connected();
        }
    }

    @Override
    public void disconnected(String message) {
        if (repo.isCurrent(generation)) {
            repo.listener.disconnected(message);
        }
    }

    @Override
    public void writeStatus(StatusMessage message) {
        if (repo.isCurrent(generation)) {
            repo.listener.writeStatus(message);
        }
    }

    @Override
    public void writeGroups(OutboundGroupIterator groups) {
        if (repo.isCurrent(generation)) {
            repo.listener.writeGroups(groups);
        }
    }

    @Override
    public void initializeClashMode(StringIterator modeList, String currentMode) {
        if (repo.isCurrent(generation)) {
            repo.listener.initializeClashMode(modeList, currentMode);
        }
    }

    @Override
    public void writeLogs(LogIterator logs) {
        if (repo.isCurrent(generation)) {
            repo.listener.writeLogs(logs);
        }
    }

    @Override
    public void writeConnectionEvents(ConnectionEvents events) {
        if (repo.isCurrent(generation)) {
            repo.listener.writeConnectionEvents(events);
        }
    }
}
