/*
 * Builds the mihomo config (YAML text) from the active nodes and the build options. The proxies
 * are the first commit's entries (ProxyConfigLambda case 13, one per node, named by the tags
 * NodeSelector gives the nodes). Written here: the top-level keys (mixed-port 2080, LAN access
 * off, the external controller on the port of AppSettings.getEndpoint with the
 * secret when not blank, the route mode, store-selected), the dns block (223.5.5.5 to bootstrap;
 * the remote server 1.1.1.1 over https through the selector, or 223.5.5.5 in DIRECT mode; China
 * domains to 223.5.5.5 in RULE mode with directChina), the DNS overrides as hosts, the groups
 * (the selector "\u624b\u52a8\u9009\u62e9" over auto, the region groups and every node, the
 * url-test "auto" over every node, one url-test per region when regionGroupsEnabled) and the
 * rules in the order of the sing-box route: the simple domain rules, LAN, ads, non-China and
 * China (RULE only), then MATCH. There is no tun block: the TUN sidecar feeds the mixed port.
 * The text is written by hand: keys plain, strings double-quoted, two-space indent.
 */
package unnamed;

import com.ixrerel.proxy.data.SimpleRouteRule;
import com.ixrerel.proxy.data.model.DnsOverrideEntry;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MihomoConfigBuilder {
    private MihomoConfigBuilder() {
    }

    public static String buildMihomoConfig(List nodes, BuildOptions options) {
        String proxyTag = NodeSelector.PROXY_TAG;
        RouteMode mode = options.routeMode;
        List<String> nodeTags = NodeSelector.tagsOf(nodes);
        LinkedHashMap<String, List<String>> regions = options.regionGroupsEnabled ? NodeSelector.regionGroups(nodeTags)
                : new LinkedHashMap<>();
        LinkedHashMap<String, Object> root = new LinkedHashMap<>();
        root.put("mixed-port", 2080);
        root.put("allow-lan", false);
        root.put("mode", mode.name().toLowerCase(Locale.ROOT));
        root.put("log-level", "info");
        root.put("external-controller", "127.0.0.1:" + URI.create(AppSettings.getEndpoint()).getPort());
        if (options.secret != null && !options.secret.trim().isEmpty()) {
            root.put("secret", options.secret);
        }
        root.put("profile", Collections.singletonMap("store-selected", true));

        JsonMap dns = new JsonMap();
        dns.put("enable", true);
        dns.put("default-nameserver", Collections.singletonList("223.5.5.5"));
        dns.put("nameserver", Collections.singletonList(mode == RouteMode.DIRECT ? "223.5.5.5" : "https://1.1.1.1/dns-query#" + proxyTag));
        if (mode == RouteMode.RULE && options.directChina) {
            dns.put("nameserver-policy", Collections.singletonMap("geosite:cn", "223.5.5.5"));
        }
        root.put("dns", dns);
        if (!options.dnsOverrides.isEmpty()) {
            JsonMap hosts = new JsonMap();
            for (Object item : options.dnsOverrides) {
                DnsOverrideEntry entry = (DnsOverrideEntry) item;
                for (Object domain : entry.parseDomains()) {
                    hosts.put((String) domain, entry.ip);
                }
            }
            root.put("hosts", hosts);
        }

        ArrayList<JsonMap> proxies = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            JsonMap entry = new JsonMap();
            new ProxyConfigLambda(nodeTags.get(i), nodes.get(i), null, 13).h(entry);
            proxies.add(entry);
        }
        root.put("proxies", proxies);

        ArrayList<String> selectorMembers = new ArrayList<>();
        selectorMembers.add("auto");
        selectorMembers.addAll(regions.keySet());
        selectorMembers.addAll(nodeTags);
        // A select group starts on its first member (store-selected keeps later choices), so the
        // selected tag leads when it is a member.
        if (selectorMembers.remove(options.selectedTag)) {
            selectorMembers.add(0, options.selectedTag);
        }
        ArrayList<JsonMap> groups = new ArrayList<>();
        groups.add(group(proxyTag, "select", selectorMembers));
        groups.add(group("auto", "url-test", nodeTags));
        for (Map.Entry<String, List<String>> region : regions.entrySet()) {
            groups.add(group(region.getKey(), "url-test", region.getValue()));
        }
        root.put("proxy-groups", groups);

        ArrayList<String> rules = new ArrayList<>();
        for (String[] rule : domainRules(options, nodes)) {
            rules.add("DOMAIN-SUFFIX," + rule[0] + "," + (rule[1].equals("direct") ? "DIRECT" : rule[1]));
        }
        if (options.bypassLan) {
            rules.add("IP-CIDR,10.0.0.0/8,DIRECT,no-resolve");
            rules.add("IP-CIDR,172.16.0.0/12,DIRECT,no-resolve");
            rules.add("IP-CIDR,192.168.0.0/16,DIRECT,no-resolve");
            rules.add("IP-CIDR6,fc00::/7,DIRECT,no-resolve");
        }
        if (options.blockAds) {
            rules.add("GEOSITE,category-ads-all,REJECT");
        }
        if (mode == RouteMode.RULE && options.proxyNonChina) {
            rules.add("GEOSITE,geolocation-!cn," + proxyTag);
        }
        if (mode == RouteMode.RULE && options.directChina) {
            rules.add("GEOSITE,cn,DIRECT");
            rules.add("GEOIP,cn,DIRECT,no-resolve");
        }
        rules.add("MATCH," + (mode == RouteMode.DIRECT || (mode == RouteMode.RULE && options.finalDirect) ? "DIRECT" : proxyTag));
        root.put("rules", rules);

        StringBuilder out = new StringBuilder();
        mapping(out, root, "", false);
        return out.toString();
    }

    /**
     * The simple route rules as {domain, outbound} in rule order, with the sing-box route's
     * outbound names: "direct", the selector, or the tag of the rule's node. The domain is trimmed
     * and loses a leading "*." and a trailing "."; rules left blank, and node rules whose node is
     * not among nodes, are dropped.
     */
    static List<String[]> domainRules(BuildOptions options, List nodes) {
        ArrayList<String[]> rules = new ArrayList<>();
        for (Object item : options.simpleRules) {
            SimpleRouteRule rule = (SimpleRouteRule) item;
            String outbound;
            if (rule.action == RouteAction.DIRECT) {
                outbound = "direct";
            } else if (rule.action == RouteAction.PROXY) {
                outbound = NodeSelector.PROXY_TAG;
            } else {
                outbound = rule.nodeId == null ? null : NodeSelector.findNodeByIdInList(rule.nodeId, nodes);
            }
            String domain = rule.domain.trim();
            domain = domain.startsWith("*.") ? domain.substring(2) : domain;
            domain = domain.endsWith(".") ? domain.substring(0, domain.length() - 1) : domain;
            if (outbound != null && !domain.trim().isEmpty()) {
                rules.add(new String[]{domain, outbound});
            }
        }
        return rules;
    }

    private static JsonMap group(String name, String type, List<String> members) {
        JsonMap group = new JsonMap();
        group.put("name", name);
        group.put("type", type);
        if (type.equals("url-test")) {
            group.put("url", ClashApi.TEST_URL);
            group.put("interval", 300);
        }
        group.put("proxies", members);
        return group;
    }

    /**
     * Writes the entries of map one per line at indent. With onDashLine the first entry goes on
     * the line a list dash has begun.
     */
    private static void mapping(StringBuilder out, Map<?, ?> map, String indent, boolean onDashLine) {
        boolean first = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!(first && onDashLine)) {
                out.append(indent);
            }
            first = false;
            String key = (String) entry.getKey();
            out.append(key.matches("[A-Za-z0-9][A-Za-z0-9_.-]*") ? key : scalar(key)).append(':');
            value(out, entry.getValue(), indent);
        }
    }

    /**
     * Writes a value after its key: a scalar or an empty map or list on the key's line, a map or
     * list on the lines below, indented two more spaces.
     */
    private static void value(StringBuilder out, Object value, String indent) {
        String inner = indent + "  ";
        if (value instanceof Map && !((Map<?, ?>) value).isEmpty()) {
            out.append('\n');
            mapping(out, (Map<?, ?>) value, inner, false);
        } else if (value instanceof List && !((List<?>) value).isEmpty()) {
            out.append('\n');
            for (Object item : (List<?>) value) {
                out.append(inner).append("- ");
                if (item instanceof Map && !((Map<?, ?>) item).isEmpty()) {
                    mapping(out, (Map<?, ?>) item, inner + "  ", true);
                } else {
                    out.append(scalar(item)).append('\n');
                }
            }
        } else {
            out.append(' ').append(scalar(value)).append('\n');
        }
    }

    private static String scalar(Object value) {
        if (value instanceof Map) {
            return "{}";
        }
        if (value instanceof List) {
            return "[]";
        }
        if (!(value instanceof String)) {
            return String.valueOf(value);
        }
        String text = ((String) value).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")
                .replace("\t", "\\t");
        return "\"" + text + "\"";
    }
}
