/*
 * Process-wide state shared between the app and the proxy core's platform side (LocaleCache's
 * companion under the name the Java files use). cachedLanguage and localizedResources are the
 * language and Resources of LocalizedStrings; clearing both makes the next lookup follow a changed
 * language. defaultNetwork is the underlying (non-VPN) network the core's DNS goes through,
 * updated by the default-network callback; updateInterface reports that network's interface name
 * and index to interfaceListener, once its link properties are known (up to ten tries 100 ms
 * apart), and a null network as an empty name with index -1. TopStart is the top-start alignment
 * (Alignments.TOP_START) under the companion's name.
 */
package unnamed;

import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import io.nekohasekai.libbox.InterfaceUpdateListener;

import java.net.NetworkInterface;

public final class PlatformBridge {
    public static volatile String cachedLanguage;
    public static volatile Resources localizedResources;
    public static Network defaultNetwork;
    public static InterfaceUpdateListener interfaceListener;
    public static final Alignment TopStart = Alignments.TOP_START;

    private PlatformBridge() {
    }

    public static boolean isVpnNetwork(Network network) {
        NetworkCapabilities capabilities = AppCompanion.connectivityManager().getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** The active network unless it is a VPN, else the first non-VPN network with internet. */
    public static Network findUnderlyingNetwork() {
        ConnectivityManager cm = AppCompanion.connectivityManager();
        Network active = cm.getActiveNetwork();
        if (active != null && !isVpnNetwork(active)) {
            return active;
        }
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (!isVpnNetwork(network) && capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return network;
            }
        }
        return null;
    }

    public static void updateInterface(Network network) {
        InterfaceUpdateListener listener = interfaceListener;
        if (listener == null) {
            return;
        }
        if (network == null) {
            listener.updateDefaultInterface("", -1, false, false);
            return;
        }
        for (int attempt = 0; attempt < 10; attempt++) {
            LinkProperties linkProperties = AppCompanion.connectivityManager().getLinkProperties(network);
            try {
                if (linkProperties != null) {
                    String name = linkProperties.getInterfaceName();
                    listener.updateDefaultInterface(name, NetworkInterface.getByName(name).getIndex(), false, false);
                    return;
                }
            } catch (Exception e) {
                // the interface is not there yet: wait and try again
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
