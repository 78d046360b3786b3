/*
 * The task executor of a work-scheduling setup: getSerialExecutor gives the executor that runs
 * WorkManager's bookkeeping tasks one after another.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface NodeState {
    Executor getSerialExecutor();
}
