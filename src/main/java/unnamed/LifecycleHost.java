/*
 * Something that has a lifecycle (an activity, a fragment, the process).
 */
package unnamed;

public interface LifecycleHost {
}
