/*
 * What the first-run hints need: how many settings entries exist and whether this is the first
 * launch.
 */
package unnamed;

public final class SetupInfo {
    public final int count;
    public final boolean firstLaunch;

    public SetupInfo(int count, boolean firstLaunch) {
        this.count = count;
        this.firstLaunch = firstLaunch;
    }
}
