/*
 * The shared empty read-only map (Kotlin's EmptyMap): the alignment lines of a layout that has
 * none, and the value a route map is reset to. INSTANCE and EMPTY are the one object.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class DefaultRoute extends AbstractMap<Object, Object> {
    public static final DefaultRoute INSTANCE = new DefaultRoute();
    public static final DefaultRoute EMPTY = INSTANCE;

    private DefaultRoute() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
