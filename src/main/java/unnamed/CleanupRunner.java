/*
 * Runs a clean-up step on CoreController's failure path so that its failure cannot stop the rest of
 * the tear-down: an exception is written to the app log and dropped.
 */
package unnamed;

public final class CleanupRunner {
    private CleanupRunner() {
    }

    public static void run(Runnable task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            AppLog.trace("service", "clean-up failed: " + e);
        }
    }
}
