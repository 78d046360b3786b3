/*
 * A value that ContinuationWrapper keeps across a suspension for the body it resumes. The copy
 * reads nothing from it.
 */
package unnamed;

public final class TaskRecord {
}
