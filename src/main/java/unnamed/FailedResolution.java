/*
 * A run of a unit of work that failed.
 */
package unnamed;

public final class FailedResolution extends WorkerResolution {
}
