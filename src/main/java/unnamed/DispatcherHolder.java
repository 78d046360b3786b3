/*
 * The default coroutine dispatcher (Dispatchers.Default, for CPU work) as DispatcherHolder.DEFAULT.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher(Dispatchers.getDefault());
}
