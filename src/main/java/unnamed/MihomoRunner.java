/*
 * The running mihomo engine (the libmihomo.so process): instance is set while one runs and null
 * otherwise, which is how the rule-file update (BackgroundTaskCoroutine case 4) tells whether
 * mihomo is running.
 */
package unnamed;

public final class MihomoRunner {
    public static volatile MihomoRunner instance;
}
