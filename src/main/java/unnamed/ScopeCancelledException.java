/*
 * The cancellation a scoped block (SharedUtils.runScoped) ends with when it is cancelled from
 * inside; AppUtils.runSuspendInvoke swallows it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancelledException extends CancellationException {
    public ScopeCancelledException(String message) {
        super(message);
    }
}
