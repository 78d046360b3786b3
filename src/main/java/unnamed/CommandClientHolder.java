/*
 * Holds the libbox command client a screen's session uses (client, null before it connects);
 * BackgroundTaskCoroutine case 0 disconnects it when the session ends.
 */
package unnamed;

import io.nekohasekai.libbox.CommandClient;

public final class CommandClientHolder {
    public volatile CommandClient client;
}
