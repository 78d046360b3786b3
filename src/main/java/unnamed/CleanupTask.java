/*
 * The clean-up step of CoreController's failure path: it stops the TUN sidecar it was given.
 */
package unnamed;

public final class CleanupTask implements Runnable {
    public final SidecarManager manager;

    public CleanupTask(SidecarManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.stop();
    }
}
