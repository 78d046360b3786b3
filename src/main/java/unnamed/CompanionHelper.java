/*
 * Java's way to the proxy service's start/stop entry (CoreController.Companion) under a minified
 * name, as the quick-settings tile uses it.
 */
package unnamed;

public final class CompanionHelper {
    private CompanionHelper() {
    }

    public static void start() {
        CoreController.Companion.start();
    }

    public static void stop() {
        CoreController.Companion.stop();
    }
}
