/*
 * Stands in for Compose's SaveableStateRegistry under a minified name; f hands out (and forgets)
 * the value saved under a key, or null.
 */
package unnamed;

public interface gx1 {
    Object f(String key);
}
