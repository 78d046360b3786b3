/*
 * The coroutine dispatcher for blocking file and network work, Dispatchers.IO, as
 * IoScheduler.instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoScheduler {
    public static final CoroutineDispatcher instance = Dispatchers.getIO();
}
