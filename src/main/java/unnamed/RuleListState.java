/*
 * The rule list the routing screen shows, with the name of the list kind it holds ("rule" for the
 * route rules).
 */
package unnamed;

import java.util.List;

public final class RuleListState {
    public final List<Object> items;
    public final String kind;

    public RuleListState(List<Object> items, String kind) {
        this.items = items;
        this.kind = kind;
    }
}
