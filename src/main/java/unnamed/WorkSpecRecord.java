/*
 * The stored description of a unit of work; workerClassName names the worker class that runs it.
 */
package unnamed;

public final class WorkSpecRecord {
    public final String workerClassName;

    public WorkSpecRecord(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
