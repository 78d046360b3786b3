/*
 * Moves a running unit of work into a foreground service with its notification; taskExecutor is
 * the executor it runs on.
 */
package unnamed;

public final class ForegroundUpdater {
    public final NodeState taskExecutor;

    public ForegroundUpdater(NodeState taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
