/*
 * The settings a core gets with its config when CoreController starts it, in the order
 * CoreController.buildOptions passes them: whether the core sets up automatic traffic redirection,
 * whether it runs without its memory limit, whether it keeps traffic statistics, the package filter
 * and an extra option handed on as it is (null when none is set).
 */
package unnamed;

public final class CoreOptions {
    public final boolean autoRedirect;
    public final boolean disableMemoryLimit;
    public final boolean enableStats;
    public final String packageFilter;
    public final String extraOption;

    public CoreOptions(boolean autoRedirect, boolean disableMemoryLimit, boolean enableStats, String packageFilter, String extraOption) {
        this.autoRedirect = autoRedirect;
        this.disableMemoryLimit = disableMemoryLimit;
        this.enableStats = enableStats;
        this.packageFilter = packageFilter;
        this.extraOption = extraOption;
    }
}
