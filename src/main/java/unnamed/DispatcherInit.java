/*
 * The kotlinx.coroutines Dispatchers object as DispatcherInit.defaultDispatcher; the code reads it
 * just before it names a dispatcher (IoScheduler.instance) and calls nothing on it.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherInit {
    public static final Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
}
