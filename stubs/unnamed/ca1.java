/*
 * Stands in for Compose's MutableScatterMap under a minified name: a map where b tells whether a
 * key is present and l puts a value.
 */
package unnamed;

import java.util.HashMap;

public final class ca1 extends HashMap<Object, Object> {
    public boolean b(Object key) {
        return containsKey(key);
    }

    public boolean c(Object key) {
        return containsKey(key);
    }

    public Object g(Object key) {
        return get(key);
    }

    public void l(Object key, Object value) {
        put(key, value);
    }
}
