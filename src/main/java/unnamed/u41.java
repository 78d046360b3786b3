/*
 * The minified holder of Dispatchers.Main: a is the dispatcher of the main (UI) thread, provided
 * by kotlinx-coroutines-android.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class u41 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
