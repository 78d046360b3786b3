/*
 * What CoreController.openTun builds the VPN interface from: the per-app package list, whether apps
 * may bypass the VPN, the hosts and addresses that get routes around the tunnel (a literal address
 * may carry its prefix length, "10.0.0.0/8"), whether the per-app list is in force and, if so,
 * whether it lists the only apps that use the tunnel (include mode) rather than the apps that
 * bypass it, and the tunnel's own address, prefix length and MTU (172.19.0.1/30 and 9000 unless
 * the core's tun inbound names others). of takes the per-app part from the app's per-app setting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TunConfig {
    public final List<String> packages;
    public final boolean allowBypass;
    public final List<String> excludedRoutes;
    public final boolean perAppProxy;
    public final boolean includeMode;
    public final String address;
    public final int prefixLength;
    public final int mtu;

    public TunConfig(List<String> packages, boolean allowBypass, List<String> excludedRoutes, boolean perAppProxy, boolean includeMode) {
        this(packages, allowBypass, excludedRoutes, perAppProxy, includeMode, "172.19.0.1", 30, 9000);
    }

    public TunConfig(List<String> packages, boolean allowBypass, List<String> excludedRoutes, boolean perAppProxy,
            boolean includeMode, String address, int prefixLength, int mtu) {
        this.packages = packages;
        this.allowBypass = allowBypass;
        this.excludedRoutes = excludedRoutes;
        this.perAppProxy = perAppProxy;
        this.includeMode = includeMode;
        this.address = address;
        this.prefixLength = prefixLength;
        this.mtu = mtu;
    }

    /**
     * A tunnel for the per-app setting: its packages, in force when enabled (openTun lets listed apps
     * bypass otherwise, so none are listed then), include mode for perAppMode 0.
     */
    public static TunConfig of(List<String> excludedRoutes, String address, int prefixLength, int mtu) {
        List<String> packages = AppSettings.isPerAppEnabled() ? new ArrayList<>(AppSettings.perAppPackages())
                : new ArrayList<>();
        return new TunConfig(packages, false, excludedRoutes,
                AppSettings.isPerAppEnabled(), AppSettings.perAppMode() == 0, address, prefixLength, mtu);
    }
}
