/*
 * The app's platform interface for the proxy core: libbox's PlatformInterface
 * plus the two calls the app's services answer besides sendNotification, cancelling a notification
 * the core posted (by tag and id) and the platform-shell check. Both services hand the core the
 * same DNS and network bridge (LocaleCache): its local DNS transport, which resolves over the
 * device's default non-VPN network, and the default-interface monitor, which tells the core the
 * interface of that network (LocaleCache.updateInterface through MiscCallbacks case 21) now and on
 * every change until it is closed.
 */
package unnamed;

import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.LocalDNSTransport;
import io.nekohasekai.libbox.PlatformInterface;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public interface ServicePlatformInterface extends PlatformInterface {
    void cancelNotification(String tag, int id);

    void checkPlatformShell();

    /** The one bridge instance (its mode only matters for window bounds). */
    @Override
    default LocalDNSTransport localDNSTransport() {
        return LocaleCache.Mode2;
    }

    @Override
    default void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception {
        LocaleCache.interfaceListener = listener;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, continuation) -> LocaleCache.Mode2.refreshDefaultNetwork((kotlin.coroutines.Continuation) continuation));
    }

    @Override
    default void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        if (LocaleCache.interfaceListener == listener) {
            LocaleCache.interfaceListener = null;
        }
    }
}
