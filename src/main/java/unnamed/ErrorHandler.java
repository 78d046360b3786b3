/*
 * The listener of a GroupRepository: it receives what the current command client delivers (the
 * libbox handler calls) and is told with report when a client could not connect.
 */
package unnamed;

import io.nekohasekai.libbox.CommandClientHandler;

public interface ErrorHandler extends CommandClientHandler {
    void report(ConnectError error, String message);
}
