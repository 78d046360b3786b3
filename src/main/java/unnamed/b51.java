/*
 * Builds a map in insertion order: put adds an entry, b hands out the finished map, read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class b51 {
    private final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    public void put(String key, Object value) {
        this.entries.put(key, value);
    }

    public Map b() {
        return Collections.unmodifiableMap(this.entries);
    }
}
