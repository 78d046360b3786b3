/*
 * The kotlinx.coroutines Dispatchers object under this name: INSTANCE, of type BaseDispatcher.
 */
package unnamed;

public final class DispatcherRegistry {
    public static final BaseDispatcher INSTANCE = new BaseDispatcher();
}
