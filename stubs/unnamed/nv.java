/*
 * Stands in for a minified lazy-list content-type lambda: the same as n00 (every item has the
 * content type null), under the name the connection list uses.
 */
package unnamed;

import java.util.List;

public final class nv extends n00 {
    public nv(int kind, List items) {
        super(kind, items);
    }
}
