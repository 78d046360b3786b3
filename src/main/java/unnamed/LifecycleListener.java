/*
 * Marks an observer of a LifecycleHost's lifecycle.
 */
package unnamed;

public interface LifecycleListener {
}
