/*
 * Stands in for a minified lazy-list content-type lambda: every item of items has the same content
 * type (null), as the stand-in reuses nothing by type.
 */
package unnamed;

import java.util.List;

public class n00 implements wg0 {
    public final int kind;
    public final List items;

    public n00(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object h(Object index) {
        return null;
    }
}
