/*
 * The log tag of the step that moves a unit of work into the foreground.
 */
package unnamed;

public final class WorkerTags {
    public static final String tag = Logger.tagWithPrefix("WorkForegroundRunnable");
}
