/*
 * The minified kotlinx.coroutines.Job, with the renamed members the code calls: b() is isActive,
 * e(cause) cancels the job (null for the default cancellation) and E(handler) registers a
 * completion handler. The jobs that zi.C launches are us0 (see LaunchedJob).
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface us0 extends Job {
    default boolean b() {
        return isActive();
    }

    default void e(CancellationException cause) {
        cancel(cause);
    }

    default DisposableHandle E(Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
