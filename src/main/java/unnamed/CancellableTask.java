/*
 * A running task that can be cancelled, interrupting it if mayInterrupt is set.
 */
package unnamed;

public interface CancellableTask {
    boolean cancel(boolean mayInterrupt);
}
