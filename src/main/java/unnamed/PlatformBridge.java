/*
 * LocaleCache's companion under the name some Java files use for its network helpers and the
 * top-start alignment; each member hands on to LocaleCache, which keeps the state (default
 * network, interface listener, language caches).
 */
package unnamed;

import android.net.Network;

public final class PlatformBridge {
    public static final Alignment TopStart = LocaleCache.TopStart;

    private PlatformBridge() {
    }

    public static boolean isVpnNetwork(Network network) {
        return LocaleCache.isVpnNetwork(network);
    }

    public static Network findUnderlyingNetwork() {
        return LocaleCache.findUnderlyingNetwork();
    }

    public static void updateInterface(Network network) {
        LocaleCache.updateInterface(network);
    }
}
