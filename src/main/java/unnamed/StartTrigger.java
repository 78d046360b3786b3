/*
 * The view model's request to start the proxy service (ProxyOwner.startTrigger), which VpnStartTask
 * fires once the config is built. The screen that shows Connect sets onFire to the activity's start
 * (MainActivity.startProxy, which asks for VPN consent first when the system needs it); with no
 * screen the service starts as CoreController.start picks it.
 */
package unnamed;

public final class StartTrigger {
    public volatile lg0 onFire;

    public void fire() {
        lg0 start = onFire;
        if (start != null) {
            start.invoke();
        } else {
            CoreController.Companion.start();
        }
    }
}
