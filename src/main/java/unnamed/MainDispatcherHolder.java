/*
 * The coroutine dispatcher of the main (UI) thread, Dispatchers.Main (kotlinx-coroutines-android),
 * as MainDispatcherHolder.dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
