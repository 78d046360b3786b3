/*
 * The log tag of WorkManager's worker factory.
 */
package unnamed;

public final class WorkerLogTags {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");
}
