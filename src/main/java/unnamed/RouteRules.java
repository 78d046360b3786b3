/*
 * The stored simple routing rules (domain -> direct, proxy group or one node) that the routing
 * screen edits and the config builders read. rules, also named simpleRouteRules, is one mutable
 * list loaded from filesDir/route_rules.json on first use, empty when the file is missing or
 * unreadable; save writes it back. Editors change the list and save while holding INSTANCE's
 * monitor.
 */
package unnamed;

import com.ixrerel.proxy.data.SimpleRouteRule;

import java.util.List;

public final class RouteRules {
    public static final RouteRules INSTANCE = new RouteRules();
    public static final List rules = StoredLists.load("route_rules.json", SimpleRouteRule.Companion.serializer());
    public static final List simpleRouteRules = rules;

    private RouteRules() {
    }

    public final synchronized void save() {
        StoredLists.save("route_rules.json", SimpleRouteRule.Companion.serializer(), rules);
    }
}
