/*
 * Stands in for Compose collection's MutableScatterMap as MemoCache keeps its entries: get gives
 * the value of a key (null when absent), set stores one.
 */
package unnamed;

import java.util.HashMap;

public final class HashCache {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
