/*
 * The global coroutine scope (kotlinx.coroutines.GlobalScope): coroutines launched in it are bound
 * to no job and run until they finish.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class RootScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;
}
