/*
 * What CoreController.openTun builds the VPN interface from: the per-app package list, whether apps
 * may bypass the VPN, the hosts and addresses that get routes around the tunnel, whether the
 * per-app list is in force and, if so, whether it lists the only apps that use the tunnel (include
 * mode) rather than the apps that bypass it.
 */
package unnamed;

import java.util.List;

public final class TunConfig {
    public final List<String> packages;
    public final boolean allowBypass;
    public final List<String> excludedRoutes;
    public final boolean perAppProxy;
    public final boolean includeMode;

    public TunConfig(List<String> packages, boolean allowBypass, List<String> excludedRoutes, boolean perAppProxy, boolean includeMode) {
        this.packages = packages;
        this.allowBypass = allowBypass;
        this.excludedRoutes = excludedRoutes;
        this.perAppProxy = perAppProxy;
        this.includeMode = includeMode;
    }
}
