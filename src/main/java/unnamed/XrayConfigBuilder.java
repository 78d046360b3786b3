/*
 * Builds the Xray config (JSON text) from the active nodes and the build options. One SOCKS
 * inbound socks-in on 127.0.0.1:2080 with UDP and sniffing (the port HttpClients and the TUN
 * sidecar use); one outbound per node that Xray can carry (vmess, vless with TLS or reality,
 * trojan, shadowsocks, socks, http, and direct as freedom; other protocols are left out), tagged
 * as NodeSelector tags the nodes, then direct (freedom), block (blackhole) and dns-out (dns).
 * Xray has no selector, so the app rebuilds the config when the user picks a node: the proxy
 * target is the selected node's outbound, or, for "auto" or a region tag (regionGroupsEnabled), a
 * leastPing balancer over those nodes that the observatory probes; with no node Xray can carry it
 * is direct. The routing rules follow the sing-box route: port 53 from socks-in to dns-out, the
 * simple domain rules, LAN, ads, non-China and China (RULE only), then a catch-all to direct in
 * DIRECT mode or RULE with finalDirect, else to the proxy target. dns holds the DNS overrides as
 * hosts, the remote server 1.1.1.1 over https (223.5.5.5 in DIRECT mode) and 223.5.5.5 for China
 * domains in RULE mode with directChina.
 */
package unnamed;

import com.ixrerel.proxy.data.model.DnsOverrideEntry;
import com.ixrerel.proxy.data.model.ProxyNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Stateless: every method is static and the private constructor blocks instances, so
 * buildXrayConfig is the only way in, and each private helper returns a finished JsonObject or
 * JsonArray for it to place.
 */
public final class XrayConfigBuilder {
    private XrayConfigBuilder() {
    }

    public static String buildXrayConfig(List nodes, BuildOptions options) {
        RouteMode mode = options.routeMode;
        // tagsOf must return exactly one tag per node, in the same order, because the loop below
        // reads nodeTags.get(i) for nodes.get(i).
        List<String> nodeTags = NodeSelector.tagsOf(nodes);
        ArrayList<JsonElement> outbounds = new ArrayList<>();
        // written holds only the tags of nodes that got an outbound, not direct, block or dns-out.
        // Later it decides whether the selected tag can be used as is, which nodes a balancer may
        // pick, and which rules naming a node are kept.
        ArrayList<String> written = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            JsonObject outbound = outbound((ProxyNode) nodes.get(i), nodeTags.get(i));
            if (outbound != null) {
                outbounds.add(outbound);
                written.add(nodeTags.get(i));
            }
        }
        // The three built-in outbounds come after the node outbounds; routing rules name them by
        // tag, so their place in the list does not change which rule reaches them.
        outbounds.add(plain("direct", "freedom"));
        outbounds.add(plain("block", "blackhole"));
        outbounds.add(plain("dns-out", "dns"));

        JsonObjectBuilder root = new JsonObjectBuilder();
        JsonObjectBuilder routing = new JsonObjectBuilder();
        // proxyKey and proxy travel as a pair: every rule aimed at the proxy target writes proxy
        // under proxyKey, so a balancer is named under balancerTag and a single node under
        // outboundTag.
        String proxyKey = "outboundTag";
        String proxy = options.selectedTag;
        // A selected tag that has an outbound is routed to directly. Anything else, such as
        // "auto", a region tag, or a node Xray cannot carry, goes through the fallback below.
        if (!written.contains(proxy)) {
            // Region groups are built from written only, so a balancer never lists an outbound
            // that is missing from the config.
            LinkedHashMap<String, List<String>> regions = options.regionGroupsEnabled ? NodeSelector.regionGroups(written)
                    : new LinkedHashMap<>();
            // A tag that is neither a written node nor a region key falls back to "auto" over all
            // written nodes. For example, with selectedTag "auto" and regions off, members is
            // written and proxy stays "auto".
            List<String> members = regions.containsKey(proxy) ? regions.get(proxy) : written;
            proxy = regions.containsKey(proxy) ? proxy : "auto";
            // With no node Xray can carry, the target is the built-in direct outbound; proxyKey
            // stays outboundTag, and no balancer or observatory is written.
            if (members.isEmpty()) {
                proxy = "direct";
            } else {
                proxyKey = "balancerTag";
                JsonObjectBuilder balancer = new JsonObjectBuilder();
                JsonElementBuildersKt.put(balancer, "tag", proxy);
                // The balancer selector and the observatory subjectSelector get the same member
                // list, so leastPing has probe results for each candidate it can choose.
                balancer.put("selector", strings(members));
                JsonObjectBuilder strategy = new JsonObjectBuilder();
                JsonElementBuildersKt.put(strategy, "type", "leastPing");
                balancer.put("strategy", strategy.build());
                routing.put("balancers", new JsonArray(Collections.singletonList(balancer.build())));
                JsonObjectBuilder observatory = new JsonObjectBuilder();
                observatory.put("subjectSelector", strings(members));
                JsonElementBuildersKt.put(observatory, "probeURL", ClashApi.TEST_URL);
                JsonElementBuildersKt.put(observatory, "probeInterval", "5m");
                root.put("observatory", observatory.build());
            }
        }

        ArrayList<JsonElement> rules = new ArrayList<>();
        // The DNS rule goes first because Xray takes the first matching rule: port 53 traffic from
        // socks-in reaches dns-out before any domain rule or the catch-all can claim it.
        JsonObjectBuilder dnsRule = new JsonObjectBuilder();
        JsonElementBuildersKt.put(dnsRule, "type", "field");
        dnsRule.put("inboundTag", strings(Collections.singletonList("socks-in")));
        JsonElementBuildersKt.put(dnsRule, "port", 53);
        JsonElementBuildersKt.put(dnsRule, "network", "udp,tcp");
        JsonElementBuildersKt.put(dnsRule, "outboundTag", "dns-out");
        rules.add(dnsRule.build());
        // Each entry is a pair of domain and target tag. PROXY_TAG becomes the current proxy
        // target, "direct" and written node tags stay, and any other target drops the rule. The
        // "domain:" prefix makes Xray match the domain and its subdomains.
        for (String[] rule : MihomoConfigBuilder.domainRules(options, nodes)) {
            // Rules to a node Xray cannot carry are dropped like those to a missing node.
            if (rule[1].equals(NodeSelector.PROXY_TAG)) {
                rules.add(rule("domain", Collections.singletonList("domain:" + rule[0]), proxyKey, proxy));
            } else if (rule[1].equals("direct") || written.contains(rule[1])) {
                rules.add(rule("domain", Collections.singletonList("domain:" + rule[0]), "outboundTag", rule[1]));
            }
        }
        // These are the private IPv4 ranges and the IPv6 unique-local range; the rule only sends
        // them to direct.
        if (options.bypassLan) {
            rules.add(rule("ip", Arrays.asList("10.0.0.0/8", "172.16.0.0/12", "192.168.0.0/16", "fc00::/7"), "outboundTag", "direct"));
        }
        if (options.blockAds) {
            rules.add(rule("domain", Collections.singletonList("geosite:category-ads-all"), "outboundTag", "block"));
        }
        // The non-China proxy rule comes before the China direct rules, so a domain that both
        // lists cover takes the first match, which is the proxy.
        if (mode == RouteMode.RULE && options.proxyNonChina) {
            rules.add(rule("domain", Collections.singletonList("geosite:geolocation-!cn"), proxyKey, proxy));
        }
        if (mode == RouteMode.RULE && options.directChina) {
            rules.add(rule("domain", Collections.singletonList("geosite:cn"), "outboundTag", "direct"));
            rules.add(rule("ip", Collections.singletonList("geoip:cn"), "outboundTag", "direct"));
        }
        // DIRECT mode always ends in direct, and RULE mode does so only with finalDirect; any
        // other mode ends at the proxy target.
        boolean finalDirect = mode == RouteMode.DIRECT || (mode == RouteMode.RULE && options.finalDirect);
        JsonObjectBuilder finalRule = new JsonObjectBuilder();
        JsonElementBuildersKt.put(finalRule, "type", "field");
        JsonElementBuildersKt.put(finalRule, "network", "tcp,udp");
        // Key and value are chosen together, so a balancer target gives {"balancerTag": "auto"}
        // and a node or direct target uses outboundTag.
        JsonElementBuildersKt.put(finalRule, finalDirect ? "outboundTag" : proxyKey, finalDirect ? "direct" : proxy);
        rules.add(finalRule.build());
        // With IPIfNonMatch, a domain that matches no domain rule is resolved and checked again
        // against the ip rules, so the LAN and geoip:cn rules also catch names.
        JsonElementBuildersKt.put(routing, "domainStrategy", "IPIfNonMatch");
        routing.put("rules", new JsonArray(rules));

        JsonObjectBuilder dns = new JsonObjectBuilder();
        // hosts is written only when overrides exist. A domain listed in two entries keeps the
        // later entry's ip, because put on an existing key replaces its value.
        if (!options.dnsOverrides.isEmpty()) {
            JsonObjectBuilder hosts = new JsonObjectBuilder();
            for (Object item : options.dnsOverrides) {
                DnsOverrideEntry entry = (DnsOverrideEntry) item;
                for (Object domain : entry.parseDomains()) {
                    JsonElementBuildersKt.put(hosts, (String) domain, entry.ip);
                }
            }
            dns.put("hosts", hosts.build());
        }
        ArrayList<JsonElement> servers = new ArrayList<>();
        servers.add(JsonElementKt.JsonPrimitive(mode == RouteMode.DIRECT ? "223.5.5.5" : "https://1.1.1.1/dns-query"));
        // The object form with a domains list sends only geosite:cn names to this server; every
        // other query uses the first server.
        if (mode == RouteMode.RULE && options.directChina) {
            JsonObjectBuilder cnServer = new JsonObjectBuilder();
            JsonElementBuildersKt.put(cnServer, "address", "223.5.5.5");
            cnServer.put("domains", strings(Collections.singletonList("geosite:cn")));
            servers.add(cnServer.build());
        }
        dns.put("servers", new JsonArray(servers));
        // UseIPv4 makes Xray ask only for IPv4 addresses.
        JsonElementBuildersKt.put(dns, "queryStrategy", "UseIPv4");

        JsonObjectBuilder inbound = new JsonObjectBuilder();
        JsonElementBuildersKt.put(inbound, "tag", "socks-in");
        JsonElementBuildersKt.put(inbound, "listen", "127.0.0.1");
        // This port is the one HttpClients and the TUN sidecar connect to; changing it here alone
        // breaks them.
        JsonElementBuildersKt.put(inbound, "port", 2080);
        JsonElementBuildersKt.put(inbound, "protocol", "socks");
        JsonObjectBuilder settings = new JsonObjectBuilder();
        JsonElementBuildersKt.put(settings, "udp", Boolean.TRUE);
        JsonElementBuildersKt.put(settings, "auth", "noauth");
        inbound.put("settings", settings.build());
        JsonObjectBuilder sniffing = new JsonObjectBuilder();
        JsonElementBuildersKt.put(sniffing, "enabled", Boolean.TRUE);
        // Sniffing replaces an IP destination with the domain read from HTTP, TLS or QUIC, which
        // lets the domain rules apply to connections opened by address.
        sniffing.put("destOverride", strings(Arrays.asList("http", "tls", "quic")));
        inbound.put("sniffing", sniffing.build());

        // observatory, when present, was put on root earlier, before these four sections.
        root.put("dns", dns.build());
        root.put("inbounds", new JsonArray(Collections.singletonList(inbound.build())));
        root.put("outbounds", new JsonArray(outbounds));
        root.put("routing", routing.build());
        return root.build().toString();
    }

    /** The Xray outbound of one node, or null for a protocol Xray does not carry. */
    private static JsonObject outbound(ProxyNode node, String tag) {
        JsonObjectBuilder server = new JsonObjectBuilder();
        JsonElementBuildersKt.put(server, "address", node.server);
        JsonElementBuildersKt.put(server, "port", node.port);
        JsonObjectBuilder user = new JsonObjectBuilder();
        String protocol;
        String serversKey = "servers";
        // TLS starts from the node's tls flag or the presence of reality. Trojan forces it on and
        // shadowsocks forces it off, whatever the node says.
        boolean tls = node.tls || node.reality != null;
        boolean transport = false;
        switch (node.protocol) {
            // vmess and vless put the user under "users" inside a "vnext" entry; the other
            // protocols use "servers".
            case VMESS:
                protocol = "vmess";
                serversKey = "vnext";
                // A missing uuid is written as an empty string, a missing alterId as 0, and a
                // missing cipher as auto.
                JsonElementBuildersKt.put(user, "id", node.uuid == null ? "" : node.uuid);
                JsonElementBuildersKt.put(user, "alterId", node.alterId == null ? 0 : node.alterId);
                JsonElementBuildersKt.put(user, "security", node.vmessCipher == null ? "auto" : node.vmessCipher);
                // transport marks protocols that may use ws, grpc or http; all others are always
                // written as tcp.
                transport = true;
                break;
            case VLESS:
                protocol = "vless";
                serversKey = "vnext";
                JsonElementBuildersKt.put(user, "id", node.uuid == null ? "" : node.uuid);
                JsonElementBuildersKt.put(user, "encryption", "none");
                if (node.flow != null) {
                    JsonElementBuildersKt.put(user, "flow", node.flow);
                }
                transport = true;
                break;
            case TROJAN:
                protocol = "trojan";
                // The trojan password goes on the server entry itself, so user stays empty and no
                // users array is written.
                JsonElementBuildersKt.put(server, "password", node.password == null ? "" : node.password);
                tls = true;
                transport = true;
                break;
            case SHADOWSOCKS:
                protocol = "shadowsocks";
                // A missing cipher defaults to aes-256-gcm, and a missing password to an empty
                // string.
                JsonElementBuildersKt.put(server, "method", node.cipher == null ? "aes-256-gcm" : node.cipher);
                JsonElementBuildersKt.put(server, "password", node.password == null ? "" : node.password);
                tls = false;
                break;
            case SOCKS:
            case HTTP:
                protocol = node.protocol == ProxyProtocol.SOCKS ? "socks" : "http";
                // Credentials are written only when a username exists; without one, the socks or
                // http outbound has no users.
                if (node.username != null) {
                    JsonElementBuildersKt.put(user, "user", node.username);
                    JsonElementBuildersKt.put(user, "pass", node.password == null ? "" : node.password);
                }
                break;
            case DIRECT:
                // A DIRECT node keeps its own tag as a freedom outbound, so rules and balancers
                // that name the node still resolve.
                return plain(tag, "freedom");
            default:
                // Returning null keeps the node out of outbounds and out of written.
                return null;
        }
        // user is built twice: once to test whether it is empty, once to insert it. It is empty
        // for trojan, shadowsocks, and socks or http without a username.
        if (!user.build().isEmpty()) {
            server.put("users", new JsonArray(Collections.singletonList(user.build())));
        }
        JsonObjectBuilder settings = new JsonObjectBuilder();
        settings.put(serversKey, new JsonArray(Collections.singletonList(server.build())));

        JsonObjectBuilder stream = new JsonObjectBuilder();
        // For example, vless with transport "ws" gives ws; vmess with "h2" gives tcp, since only
        // ws, grpc and http are kept; and shadowsocks with "ws" gives tcp, because transport is
        // false.
        String network = transport && node.transport != null && Arrays.asList("ws", "grpc", "http").contains(node.transport)
                ? node.transport : "tcp";
        JsonElementBuildersKt.put(stream, "network", network);
        // Reality wins over plain TLS: a node with reality and tls set gets only realitySettings.
        if (node.reality != null) {
            JsonElementBuildersKt.put(stream, "security", "reality");
            JsonObjectBuilder reality = new JsonObjectBuilder();
            if (node.sni != null) {
                JsonElementBuildersKt.put(reality, "serverName", node.sni);
            }
            JsonElementBuildersKt.put(reality, "publicKey", node.reality.publicKey);
            if (node.reality.shortId != null) {
                JsonElementBuildersKt.put(reality, "shortId", node.reality.shortId);
            }
            // Reality needs a uTLS fingerprint; chrome when the link names none.
            JsonElementBuildersKt.put(reality, "fingerprint", node.fingerprint == null ? "chrome" : node.fingerprint);
            stream.put("realitySettings", reality.build());
        } else if (tls) {
            JsonElementBuildersKt.put(stream, "security", "tls");
            JsonObjectBuilder tlsSettings = new JsonObjectBuilder();
            if (node.sni != null) {
                JsonElementBuildersKt.put(tlsSettings, "serverName", node.sni);
            }
            // skipCertVerify is used before insecure; when both are null, allowInsecure is left
            // out.
            Boolean insecure = node.skipCertVerify != null ? node.skipCertVerify : node.insecure;
            if (insecure != null) {
                JsonElementBuildersKt.put(tlsSettings, "allowInsecure", insecure);
            }
            if (node.alpn != null) {
                tlsSettings.put("alpn", strings(node.alpn));
            }
            if (node.fingerprint != null) {
                JsonElementBuildersKt.put(tlsSettings, "fingerprint", node.fingerprint);
            }
            stream.put("tlsSettings", tlsSettings.build());
        }
        // One builder serves whichever transport branch runs; for tcp it is never written.
        JsonObjectBuilder transportSettings = new JsonObjectBuilder();
        if (network.equals("ws")) {
            if (node.path != null) {
                JsonElementBuildersKt.put(transportSettings, "path", node.path);
            }
            if (node.headers != null) {
                JsonObjectBuilder headers = new JsonObjectBuilder();
                for (Map.Entry<String, String> header : node.headers.entrySet()) {
                    JsonElementBuildersKt.put(headers, header.getKey(), header.getValue());
                }
                transportSettings.put("headers", headers.build());
            }
            stream.put("wsSettings", transportSettings.build());
        } else if (network.equals("grpc")) {
            if (node.serviceName != null) {
                JsonElementBuildersKt.put(transportSettings, "serviceName", node.serviceName);
            }
            stream.put("grpcSettings", transportSettings.build());
        } else if (network.equals("http")) {
            // For http transport, httpPath is used before path.
            String path = node.httpPath != null ? node.httpPath : node.path;
            if (path != null) {
                JsonElementBuildersKt.put(transportSettings, "path", path);
            }
            if (node.host != null) {
                transportSettings.put("host", strings(node.host));
            }
            stream.put("httpSettings", transportSettings.build());
        }

        JsonObjectBuilder out = new JsonObjectBuilder();
        JsonElementBuildersKt.put(out, "tag", tag);
        JsonElementBuildersKt.put(out, "protocol", protocol);
        out.put("settings", settings.build());
        // streamSettings is always written, even for plain tcp with no security, in which case it
        // holds only the network.
        out.put("streamSettings", stream.build());
        return out.build();
    }

    /**
     * The result is only a tag and a protocol with no settings, which is what freedom, blackhole
     * and dns need here.
     */
    private static JsonObject plain(String tag, String protocol) {
        JsonObjectBuilder out = new JsonObjectBuilder();
        JsonElementBuildersKt.put(out, "tag", tag);
        JsonElementBuildersKt.put(out, "protocol", protocol);
        return out.build();
    }

    /**
     * Each rule is a field rule with one match key, such as domain or ip, and one target key.
     */
    private static JsonObject rule(String matchKey, List<String> values, String targetKey, String target) {
        JsonObjectBuilder rule = new JsonObjectBuilder();
        JsonElementBuildersKt.put(rule, "type", "field");
        rule.put(matchKey, strings(values));
        JsonElementBuildersKt.put(rule, targetKey, target);
        return rule.build();
    }

    /**
     * Each value becomes a JSON string primitive, in list order; an empty list gives an empty
     * array.
     */
    private static JsonArray strings(List<String> values) {
        ArrayList<JsonElement> array = new ArrayList<>();
        for (String value : values) {
            array.add(JsonElementKt.JsonPrimitive(value));
        }
        return new JsonArray(array);
    }
}
