/*
 * The app's platform interface for the proxy core (a minified name): libbox's PlatformInterface
 * plus the two calls the app's services answer besides sendNotification, cancelling a notification
 * the core posted (by tag and id) and the platform-shell check.
 */
package unnamed;

import io.nekohasekai.libbox.PlatformInterface;

public interface tm1 extends PlatformInterface {
    void cancelNotification(String tag, int id);

    void checkPlatformShell();
}
