/*
 * The minified kotlinx.coroutines.Dispatchers object: a is its one instance, of type v20. The code
 * reads it just before it names a dispatcher (d20.g) and calls nothing on it.
 */
package unnamed;

public final class l50 {
    public static final v20 a = new v20();
}
