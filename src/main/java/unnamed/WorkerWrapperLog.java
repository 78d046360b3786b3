/*
 * The log tag of the worker runner.
 */
package unnamed;

public final class WorkerWrapperLog {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");
}
