/*
 * Owns the libbox command client that feeds one listener: kinds are the feeds it asks for. Each
 * (re)connect attempt takes a generation number; ProxyRepositoryCoroutine 3 installs its new client
 * in client only while its generation is still the current one, under lock, so a newer attempt
 * always wins, and GroupClientHandler passes on only the current generation's calls.
 */
package unnamed;

import io.nekohasekai.libbox.CommandClient;

import java.util.List;

public final class GroupRepository {
    public final List<ProxyKind> kinds;
    public final ErrorHandler listener;
    public final Object lock = new Object();
    public int generation;
    public CommandClient client;

    public GroupRepository(List<ProxyKind> kinds, ErrorHandler listener) {
        this.kinds = kinds;
        this.listener = listener;
    }

    public boolean isCurrent(int generation) {
        synchronized (lock) {
            return generation == this.generation;
        }
    }
}
