/*
 * The lifecycle events a process-wide lifecycle reports, in the order they happen.
 */
package unnamed;

public enum LifecycleEvent {
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP
}
