/*
 * The type of the kotlinx.coroutines Dispatchers object under this name (DispatcherRegistry.INSTANCE).
 * The code reads it just before it names a dispatcher (BackgroundDispatcher.INSTANCE) and calls
 * nothing on it.
 */
package unnamed;

public final class BaseDispatcher {
}
