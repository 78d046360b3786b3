/*
 * Builds the sing-box config from the active nodes and the build options, and names the outbounds
 * it holds. Every node gets a tag: its name (the details the parser keeps; its id when it has
 * none), as the node list shows it, with " 2", " 3" ... added when the tag is already taken by an
 * earlier node or is one of knownTags. The
 * config is assembled from the pieces that write it: DnsConfigBuilder 0 (dns) and 1 (inbounds),
 * ProxyConfigLambda 3 (route, with its rules and rule sets) and ProxyTlsConfigurer (a node's TLS
 * block and its ws / http transport). Written here: one outbound per node, the selector
 * "\u624b\u52a8\u9009\u62e9" (auto, the region groups when they are on, then every node; starting
 * on the selected tag when it is a member), the urltest "auto" over every node, one urltest per
 * region that has nodes (regionGroupsEnabled), one urltest per enabled custom rule over the nodes
 * its keyword filter picks (RULE mode with split rules on), direct and block, and
 * experimental.clash_api with the controller port of AppSettings.getEndpoint, the secret when not
 * blank and the route mode.
 */
package unnamed;

import com.ixrerel.proxy.data.model.CustomRouteRule;
import com.ixrerel.proxy.data.model.ProxyNode;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class NodeSelector {
    public static final String PROXY_TAG = "\u624b\u52a8\u9009\u62e9";

    /**
     * The region groups: tag, then the words a node tag must hold to join (the two-letter code
     * only as a whole word, any letter case; the flag of the code, the Chinese and English names
     * anywhere).
     */
    private static final String[][] REGIONS = {
            {"HK", "\u9999\u6e2f", "Hong Kong"},
            {"TW", "\u53f0\u6e7e", "Taiwan"},
            {"JP", "\u65e5\u672c", "Japan"},
            {"SG", "\u65b0\u52a0\u5761", "Singapore"},
            {"US", "\u7f8e\u56fd", "United States"},
            {"KR", "\u97e9\u56fd", "Korea"},
    };

    /** Tags the config gives its own outbounds, and "smart"; node tags never take one of them. */
    public static final Set<String> knownTags = reservedTags();

    private NodeSelector() {
    }

    private static Set<String> reservedTags() {
        LinkedHashSet<String> tags = new LinkedHashSet<>(Arrays.asList(PROXY_TAG, "auto", "direct", "block", "smart"));
        for (String[] region : REGIONS) {
            tags.add(region[0]);
        }
        return tags;
    }

    /** The outbound tag of each node, in node order. */
    public static List<String> tagsOf(List nodes) {
        HashSet<String> used = new HashSet<>(knownTags);
        ArrayList<String> tags = new ArrayList<>(nodes.size());
        for (Object item : nodes) {
            ProxyNode node = (ProxyNode) item;
            tags.add(unique(node.details == null || node.details.trim().isEmpty() ? node.id : node.details.trim(), used));
        }
        return tags;
    }

    private static String unique(String base, Set<String> used) {
        String tag = base;
        for (int n = 2; !used.add(tag); n++) {
            tag = base + " " + n;
        }
        return tag;
    }

    /** The tag of the node with this id in nodes, or null when no node has it. */
    public static String findNodeByIdInList(String id, List nodes) {
        for (int i = 0; i < nodes.size(); i++) {
            if (((ProxyNode) nodes.get(i)).id.equals(id)) {
                return tagsOf(nodes).get(i);
            }
        }
        return null;
    }

    /** Whether tag names a region group these nodes give (whether or not region groups are on). */
    public static boolean isRegionGroupTag(String tag, List nodes) {
        return regionGroups(tagsOf(nodes)).containsKey(tag);
    }

    /** Region tag to the node tags it holds, in REGIONS order; regions without nodes are left out. */
    public static LinkedHashMap<String, List<String>> regionGroups(List<String> nodeTags) {
        LinkedHashMap<String, List<String>> groups = new LinkedHashMap<>();
        for (String[] region : REGIONS) {
            Pattern code = Pattern.compile("(^|[^A-Za-z])" + region[0] + "([^A-Za-z]|$)", Pattern.CASE_INSENSITIVE);
            String flag = new String(Character.toChars(0x1F1E6 + region[0].charAt(0) - 'A'))
                    + new String(Character.toChars(0x1F1E6 + region[0].charAt(1) - 'A'));
            ArrayList<String> members = new ArrayList<>();
            for (String tag : nodeTags) {
                if (code.matcher(tag).find() || tag.contains(flag) || tag.contains(region[1])
                        || tag.toLowerCase(Locale.ROOT).contains(region[2].toLowerCase(Locale.ROOT))) {
                    members.add(tag);
                }
            }
            if (!members.isEmpty()) {
                groups.put(region[0], members);
            }
        }
        return groups;
    }

    /** The route rule_set entry for one rule set (see RuleSets.entry). */
    public static JsonObject ruleSetEntry(RuleSetSource source, String tag) {
        return RuleSets.entry(source, tag);
    }

    public static String buildSingBoxConfig(List nodes, BuildOptions options) {
        List<String> nodeTags = tagsOf(nodes);
        HashSet<String> used = new HashSet<>(knownTags);
        used.addAll(nodeTags);
        LinkedHashMap<String, List<String>> regions = options.regionGroupsEnabled ? regionGroups(nodeTags)
                : new LinkedHashMap<>();
        ArrayList<JsonElement> outbounds = new ArrayList<>();
        ArrayList<String> selectorMembers = new ArrayList<>();
        selectorMembers.add("auto");
        selectorMembers.addAll(regions.keySet());
        selectorMembers.addAll(nodeTags);
        JsonObjectBuilder selector = group("selector", PROXY_TAG, selectorMembers);
        if (selectorMembers.contains(options.selectedTag)) {
            JsonElementBuildersKt.put(selector, "default", options.selectedTag);
        }
        outbounds.add(selector.build());
        outbounds.add(group("urltest", "auto", nodeTags).build());
        for (Map.Entry<String, List<String>> region : regions.entrySet()) {
            outbounds.add(group("urltest", region.getKey(), region.getValue()).build());
        }
        // One group per enabled custom rule whose filter keeps any node; the route writer drops
        // the rules without one.
        ArrayList<OutboundRef> ruleGroups = new ArrayList<>();
        if (options.routeMode == RouteMode.RULE && options.customRulesEnabled) {
            for (Object item : options.customRules) {
                CustomRouteRule rule = (CustomRouteRule) item;
                List<String> members = rule.enabled ? filterTags(nodeTags, rule) : new ArrayList<>();
                if (!members.isEmpty()) {
                    String tag = unique(rule.name.trim().isEmpty() ? rule.ruleId : rule.name.trim(), used);
                    outbounds.add(group("urltest", tag, members).build());
                    ruleGroups.add(new OutboundRef(rule.ruleId, tag));
                }
            }
        }
        for (int i = 0; i < nodes.size(); i++) {
            outbounds.add(outbound((ProxyNode) nodes.get(i), nodeTags.get(i)));
        }
        JsonObjectBuilder direct = new JsonObjectBuilder();
        JsonElementBuildersKt.put(direct, "type", "direct");
        JsonElementBuildersKt.put(direct, "tag", "direct");
        outbounds.add(direct.build());
        JsonObjectBuilder block = new JsonObjectBuilder();
        JsonElementBuildersKt.put(block, "type", "block");
        JsonElementBuildersKt.put(block, "tag", "block");
        outbounds.add(block.build());

        JsonObjectBuilder root = new JsonObjectBuilder();
        JsonElementBuildersKt.putJsonObject(root, "dns", new DnsConfigBuilder(options, 0));
        JsonElementBuildersKt.putJsonArray(root, "inbounds", new DnsConfigBuilder(options, 1));
        root.put("outbounds", new JsonArray(outbounds));
        JsonElementBuildersKt.putJsonObject(root, "route", new ProxyConfigLambda(options, ruleGroups, nodes, 3));
        JsonObjectBuilder clashApi = new JsonObjectBuilder();
        JsonElementBuildersKt.put(clashApi, "external_controller", "127.0.0.1:" + URI.create(AppSettings.getEndpoint()).getPort());
        if (options.secret != null && !options.secret.trim().isEmpty()) {
            JsonElementBuildersKt.put(clashApi, "secret", options.secret);
        }
        JsonElementBuildersKt.put(clashApi, "default_mode", options.routeMode.name().toLowerCase(Locale.ROOT));
        JsonObjectBuilder experimental = new JsonObjectBuilder();
        experimental.put("clash_api", clashApi.build());
        root.put("experimental", experimental.build());
        return root.build().toString();
    }

    private static JsonObjectBuilder group(String type, String tag, List<String> members) {
        JsonObjectBuilder group = new JsonObjectBuilder();
        JsonElementBuildersKt.put(group, "type", type);
        JsonElementBuildersKt.put(group, "tag", tag);
        group.put("outbounds", json(members));
        return group;
    }

    /**
     * The node tags a custom rule's filter keeps: INCLUDE keeps tags holding any keyword, EXCLUDE
     * those holding none (letter case ignored); without keywords every tag.
     */
    private static List<String> filterTags(List<String> nodeTags, CustomRouteRule rule) {
        ArrayList<String> keywords = new ArrayList<>();
        for (Object keyword : rule.nodeKeywords) {
            if (!((String) keyword).trim().isEmpty()) {
                keywords.add(((String) keyword).trim().toLowerCase(Locale.ROOT));
            }
        }
        if (keywords.isEmpty()) {
            return nodeTags;
        }
        ArrayList<String> kept = new ArrayList<>();
        for (String tag : nodeTags) {
            boolean matches = false;
            for (String keyword : keywords) {
                matches |= tag.toLowerCase(Locale.ROOT).contains(keyword);
            }
            if (matches == (rule.filterMode == NodeFilterMode.INCLUDE)) {
                kept.add(tag);
            }
        }
        return kept;
    }

    /** The sing-box outbound of one node. */
    private static JsonObject outbound(ProxyNode node, String tag) {
        JsonObjectBuilder out = new JsonObjectBuilder();
        String type;
        // TLS kind of ProxyTlsConfigurer, or -1 for none.
        int tls = node.tls || node.reality != null ? 2 : -1;
        boolean transport = false;
        switch (node.protocol) {
            case SHADOWSOCKS:
                type = "shadowsocks";
                JsonElementBuildersKt.put(out, "method", node.cipher == null ? "aes-256-gcm" : node.cipher);
                putIfSet(out, "password", node.password);
                if (node.plugin != null && (node.plugin.contains("obfs") || node.plugin.contains("v2ray-plugin"))) {
                    JsonElementBuildersKt.put(out, "plugin", node.plugin.contains("obfs") ? "obfs-local" : "v2ray-plugin");
                    StringBuilder pluginOpts = new StringBuilder();
                    for (Map.Entry<String, String> option : node.pluginOptions.entrySet()) {
                        pluginOpts.append(pluginOpts.length() == 0 ? "" : ";").append(option.getKey()).append('=').append(option.getValue());
                    }
                    JsonElementBuildersKt.put(out, "plugin_opts", pluginOpts.toString());
                }
                tls = -1;
                break;
            case VMESS:
                type = "vmess";
                JsonElementBuildersKt.put(out, "uuid", node.uuid == null ? "" : node.uuid);
                JsonElementBuildersKt.put(out, "security", node.vmessCipher == null ? "auto" : node.vmessCipher);
                JsonElementBuildersKt.put(out, "alter_id", node.alterId == null ? 0 : node.alterId);
                transport = true;
                break;
            case VLESS:
                type = "vless";
                JsonElementBuildersKt.put(out, "uuid", node.uuid == null ? "" : node.uuid);
                putIfSet(out, "flow", node.flow);
                transport = true;
                break;
            case TROJAN:
                type = "trojan";
                JsonElementBuildersKt.put(out, "password", node.password == null ? "" : node.password);
                tls = 2;
                transport = true;
                break;
            case HYSTERIA2:
                type = "hysteria2";
                putIfSet(out, "password", node.password);
                if (node.obfsPassword != null) {
                    JsonObjectBuilder obfs = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(obfs, "type", "salamander");
                    JsonElementBuildersKt.put(obfs, "password", node.obfsPassword);
                    out.put("obfs", obfs.build());
                }
                if (node.upMbps != null) {
                    JsonElementBuildersKt.put(out, "up_mbps", node.upMbps.intValue());
                }
                if (node.downMbps != null) {
                    JsonElementBuildersKt.put(out, "down_mbps", node.downMbps.intValue());
                }
                tls = 0;
                break;
            case TUIC:
                type = "tuic";
                putIfSet(out, "uuid", node.uuid);
                putIfSet(out, "password", node.password);
                putIfSet(out, "congestion_control", node.congestionController);
                putIfSet(out, "udp_relay_mode", node.udpRelayMode);
                if (node.reduceRtt != null) {
                    JsonElementBuildersKt.put(out, "zero_rtt_handshake", node.reduceRtt);
                }
                tls = 1;
                break;
            case SOCKS:
                type = "socks";
                JsonElementBuildersKt.put(out, "version", "5");
                putIfSet(out, "username", node.username);
                putIfSet(out, "password", node.password);
                tls = -1;
                break;
            case HTTP:
                type = "http";
                putIfSet(out, "username", node.username);
                putIfSet(out, "password", node.password);
                break;
            case WIREGUARD:
                type = "wireguard";
                ProxyNode.WireGuardParams wireGuard = node.wireGuard;
                if (wireGuard != null && wireGuard.addresses != null) {
                    out.put("local_address", json(wireGuard.addresses));
                }
                if (wireGuard != null && wireGuard.privateKey != null) {
                    JsonElementBuildersKt.put(out, "private_key", wireGuard.privateKey);
                }
                if (wireGuard != null && wireGuard.mtu != null) {
                    JsonElementBuildersKt.put(out, "mtu", wireGuard.mtu);
                }
                tls = -1;
                break;
            case ANYTLS:
                type = "anytls";
                putIfSet(out, "password", node.password);
                tls = 2;
                break;
            case SSH:
                type = "ssh";
                putIfSet(out, "user", node.sshUsername);
                putIfSet(out, "private_key", node.sshPrivateKey);
                tls = -1;
                break;
            default:
                JsonObjectBuilder direct = new JsonObjectBuilder();
                JsonElementBuildersKt.put(direct, "type", "direct");
                JsonElementBuildersKt.put(direct, "tag", tag);
                return direct.build();
        }
        JsonObjectBuilder head = new JsonObjectBuilder();
        JsonElementBuildersKt.put(head, "type", type);
        JsonElementBuildersKt.put(head, "tag", tag);
        JsonElementBuildersKt.put(head, "server", node.server);
        JsonElementBuildersKt.put(head, "server_port", node.port);
        if (Boolean.FALSE.equals(node.udp)) {
            JsonElementBuildersKt.put(head, "network", "tcp");
        }
        out.build().forEach(head::put);
        if (tls >= 0) {
            JsonElementBuildersKt.putJsonObject(head, "tls", new ProxyTlsConfigurer(node, tls));
        }
        if (transport && node.transport != null) {
            JsonBuilder block = new JsonBuilder();
            switch (node.transport) {
                case "ws":
                    new ProxyTlsConfigurer(node, 4).invoke(block);
                    break;
                case "grpc":
                    if (node.serviceName != null) {
                        block.put("service_name", node.serviceName);
                    }
                    break;
                case "http":
                    // any kind past 5 writes the HTTP transport's path and host
                    new ProxyTlsConfigurer(node, 6).invoke(block);
                    break;
                default:
                    break;
            }
            JsonObjectBuilder transportObject = new JsonObjectBuilder();
            JsonElementBuildersKt.put(transportObject, "type", node.transport);
            ((JsonObject) json(block)).forEach(transportObject::put);
            head.put("transport", transportObject.build());
        }
        return head.build();
    }

    private static void putIfSet(JsonObjectBuilder builder, String key, String value) {
        if (value != null) {
            JsonElementBuildersKt.put(builder, key, value);
        }
    }

    /** A plain value (string, number, boolean, map or list of them) as a JSON element. */
    private static JsonElement json(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Map) {
            LinkedHashMap<String, JsonElement> object = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put((String) entry.getKey(), json(entry.getValue()));
            }
            return new JsonObject(object);
        }
        if (value instanceof List) {
            ArrayList<JsonElement> array = new ArrayList<>();
            for (Object element : (List<?>) value) {
                array.add(json(element));
            }
            return new JsonArray(array);
        }
        if (value instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        }
        return JsonElementKt.JsonPrimitive((String) value);
    }
}
