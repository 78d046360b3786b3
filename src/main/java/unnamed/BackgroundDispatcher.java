/*
 * The default coroutine dispatcher, Dispatchers.Default (a pool for CPU work), as
 * BackgroundDispatcher.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();
}
