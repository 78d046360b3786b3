/*
 * Stands in for androidx lifecycle's ViewModelStore under a minified name: the view models by key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class g10 {
    public final Map<String, qp2> models = new LinkedHashMap<>();
}
