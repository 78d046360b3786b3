/*
 * Stands in for Compose's SaveableStateHolder under a minified name: the values saved per key a,
 * with the outer registry and the registry proxy it was made under. As a registry it hands out a
 * saved value once.
 */
package unnamed;

import java.util.Map;

public final class yz0 implements gx1 {
    public final Map a;
    public final gx1 parent;
    public final fx1 proxy;

    public yz0(Map a, gx1 parent, fx1 proxy) {
        this.a = a;
        this.parent = parent;
        this.proxy = proxy;
    }

    @Override
    public Object f(String key) {
        return a.remove(key);
    }
}
