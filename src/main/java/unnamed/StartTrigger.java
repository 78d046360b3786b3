/*
 * The view model's request to start the proxy service (ProxyOwner.startTrigger), which VpnStartTask
 * fires once the config is built. The screen that shows Connect sets onFire to the activity's start
 * (MainActivity.startProxy, which asks for VPN consent first when the system needs it); with no
 * screen the service starts as CoreController.start picks it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StartTrigger {
    public volatile Function0 onFire;

    public void fire() {
        Function0 start = onFire;
        if (start != null) {
            start.invoke();
        } else {
            CoreController.Companion.start();
        }
    }
}
