/*
 * Stands in for Compose's SaveableStateHolder under a minified name: e holds the saved states by
 * key and f the registries of the keys now in the composition (ProxyConfigLambda case 17 and
 * DisposeLambda kind 2 add and drop them).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class fx1 {
    public final Map<Object, Object> e = new HashMap<>();
    public final ca1 f = new ca1();
    /** In its saveable-registry-proxy role: the registry it hands on to, and its saver. */
    public gx1 g;
    public static final vx1 i = saved -> new fx1();
}
