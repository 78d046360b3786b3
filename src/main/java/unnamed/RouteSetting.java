/*
 * The route setting a ContentState edits: the simple route rule being edited, or null for a new
 * one. UpdateRoutesAction carries it over unchanged (it must not be null).
 */
package unnamed;

import com.ixrerel.proxy.data.SimpleRouteRule;

public class RouteSetting {
    public final SimpleRouteRule rule;

    public RouteSetting(SimpleRouteRule rule) {
        this.rule = rule;
    }
}
