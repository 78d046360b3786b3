/*
 * An executor that runs its tasks one after another, in the order they were given.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface SerialTaskExecutor extends Executor {
}
