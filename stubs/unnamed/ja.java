/*
 * Stands in for Compose UI's AndroidViewsHandler under a minified name: the views it holds, by
 * layout node.
 */
package unnamed;

import java.util.HashMap;

public final class ja {
    private final HashMap<xv0, Object> layoutNodeToHolder = new HashMap<>();

    public HashMap<xv0, Object> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }
}
