/*
 * Stands in for a minified mutable list of text context-menu items: a adds one.
 */
package unnamed;

import java.util.ArrayList;

public final class v91 extends ArrayList<ze2> {
    public void a(ze2 item) {
        add(item);
    }
}
