/*
 * The minified holder of kotlinx.coroutines.GlobalScope: e is the scope that lives as long as the
 * process, for work that no screen or service owns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class ti0 {
    public static final CoroutineScope e = GlobalScope.INSTANCE;
}
