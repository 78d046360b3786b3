/*
 * The coroutine scope of a view model, made as androidx's viewModelScope is: one scope per owner,
 * with a supervisor job (a failed child does not cancel the others) and the main thread's
 * immediate dispatcher. The scope lives as long as its owner is referenced.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Scopes {
    private static final Map scopes = new WeakHashMap();

    public static synchronized CoroutineScope of(Object owner) {
        CoroutineScope scope = (CoroutineScope) scopes.get(owner);
        if (scope == null) {
            CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
            scope = () -> context;
            scopes.put(owner, scope);
        }
        return scope;
    }
}
