/*
 * A YAML schema: the constructors of values by tag (serializers). DEFAULTS are those every schema
 * starts from; this copy starts from none.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class YamlModule {
    public static final Map DEFAULTS = Collections.emptyMap();
    public Map serializers = Collections.emptyMap();
}
