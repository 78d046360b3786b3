/*
 * The minified holder of Dispatchers.IO: g is the dispatcher for blocking file and network work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d20 {
    public static final CoroutineDispatcher g = Dispatchers.getIO();
}
