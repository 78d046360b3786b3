/*
 * The life cycle of the proxy service. Callers rely on the order: 0 Stopped, 1 Starting,
 * 2 Started, 3 Stopping.
 */
package unnamed;

public enum ServiceState {
    Stopped,
    Starting,
    Started,
    Stopping
}
