/*
 * Stands in for the proxy core library's (libbox) tunnel options, which the service hands to its
 * platform (PlatformInterface.openTun) for a tun inbound: its IPv4 addresses ("address", IPv6
 * ones are left out), its MTU ("mtu", 9000 when absent) and the IPv4 ranges routed around the
 * tunnel ("route_exclude_address").
 */
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TunOptions {
    private final JSONObject inbound;

    TunOptions(JSONObject inbound) {
        this.inbound = inbound;
    }

    public RoutePrefixIterator getInet4Address() {
        return prefixes("address");
    }

    public int getMTU() {
        return inbound.optInt("mtu", 9000);
    }

    public RoutePrefixIterator getInet4RouteExcludeAddress() {
        return prefixes("route_exclude_address");
    }

    /** The IPv4 prefixes ("a.b.c.d/n") listed under key. */
    private RoutePrefixIterator prefixes(String key) {
        List<RoutePrefix> list = new ArrayList<>();
        JSONArray values = inbound.optJSONArray(key);
        for (int i = 0; values != null && i < values.length(); i++) {
            String value = values.optString(i);
            int slash = value.indexOf('/');
            if (slash > 0 && !value.contains(":")) {
                list.add(new RoutePrefix(value.substring(0, slash), Integer.parseInt(value.substring(slash + 1))));
            }
        }
        return new RoutePrefixIterator(list);
    }
}
