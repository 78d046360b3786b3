/*
 * Holds a log tag built by Logger.tagWithPrefix and a timeout constant in milliseconds.
 */
package unnamed;

public abstract class WorkListenerConfig {
    public static final String TAG;
    public static final long TIMEOUT_MS = 3_600_000L; // 1小时

    static {
        TAG = Logger.tagWithPrefix("UnfinishedWorkListener");
    }
}
