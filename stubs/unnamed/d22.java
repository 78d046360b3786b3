/*
 * Stands in for Compose UI's SemanticsPropertyReceiver under a minified name: a sets the value of a
 * semantics key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d22 {
    public final Map<c22, Object> values = new LinkedHashMap<>();

    public void a(c22 key, Object value) {
        values.put(key, value);
    }
}
