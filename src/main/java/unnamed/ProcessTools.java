/*
 * The proxy service's start/stop entry (CoreController.Companion) under another minified name:
 * prepare makes the channel of the service's foreground notification before the UI starts the
 * service, stop stops the running service.
 */
package unnamed;

import com.ixrerel.proxy.InterstellarApplication;

public final class ProcessTools {
    private ProcessTools() {
    }

    public static void prepare() {
        ConnectionMonitor.createChannel(InterstellarApplication.instance);
    }

    public static void stop() {
        CoreController.Companion.stop();
    }
}
