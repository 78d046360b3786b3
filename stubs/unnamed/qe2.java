/*
 * Stands in for a minified text context-menu's content: a lists its components (pe2) in order.
 */
package unnamed;

import java.util.List;

public final class qe2 {
    public final List a;

    public qe2(List a) {
        this.a = a;
    }
}
