/*
 * The log tag of the worker runner.
 */
package unnamed;

public final class wt2 {
    public static final String a = Logger.tagWithPrefix("WorkerWrapper");
}
