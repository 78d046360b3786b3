/*
 * The empty map, e, read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class y90 {
    public static final Map e = Collections.emptyMap();
}
