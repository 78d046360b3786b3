/*
 * Fills parts of a JSON proxy configuration from one shared ConfigOptions, with the id chosen at
 * construction selecting the part. Id 0 fills the DNS object and hands its servers and rules
 * arrays to new instances with ids 2 and 3. Id 3 in turn hands its domain array to id 5, which
 * reaches the default branch. Id 1 appends inbound listeners and id 4 appends rule-set entries;
 * neither id is created inside this class. Each call writes into the builder passed as obj, whose
 * type depends on the id, and returns Unit.
 */
package unnamed;

import com.ixrerel.proxy.data.model.DnsOverrideEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public final class DnsConfigBuilder implements Function1 {
    /**
     * Selects the switch branch in invoke; 0 to 4 have their own cases and any other value runs
     * the default domain-list branch.
     */
    public final int id;
    public final BuildOptions options;

    public DnsConfigBuilder(BuildOptions options, int id) {
        this.id = id;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        // Default final DNS server; both values this method can write name servers that id 2
        // always adds.
        String finalServer = "dns-remote";
        RouteMode ruleMode = RouteMode.RULE;
        Unit unit = Unit.INSTANCE;
        BuildOptions options = this.options;
        switch (this.id) {
            case 0: {
                JsonObjectBuilder dnsBuilder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.putJsonArray(dnsBuilder, "servers", new DnsConfigBuilder(options, 2));
                JsonElementBuildersKt.putJsonArray(dnsBuilder, "rules", new DnsConfigBuilder(options, 3));
                RouteMode routeMode = options.routeMode;
                // Only the mode that the mapping table sends to case 3 switches the final server
                // to dns-cn; every other mode keeps dns-remote.
                switch (RouteModeMappings.$SwitchMap$unnamed$RouteMode[routeMode.ordinal()]) {
                    case 3:
                        finalServer = "dns-cn";
                        break;
                    default:
                        break;
                }
                JsonElementBuildersKt.put(dnsBuilder, "final", finalServer);
                JsonElementBuildersKt.put(dnsBuilder, "strategy", "prefer_ipv4");
                JsonElementBuildersKt.put(dnsBuilder, "independent_cache", Boolean.TRUE);
                return unit;
            }
            case 1: {
                JsonArrayBuilder configBuilder = (JsonArrayBuilder) obj;
                JsonArrayBuilder arrayList = configBuilder;
                // The tun inbound is optional and, when present, is appended before the mixed one,
                // so the list reads tun-in then mixed-in.
                if (options.tunEnabled) {
                    JsonObjectBuilder tunBuilder = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(tunBuilder, "type", "tun");
                    JsonElementBuildersKt.put(tunBuilder, "tag", "tun-in");
                    ArrayList addresses = new ArrayList<>();
                    JsonPrimitive address = JsonElementKt.JsonPrimitive("172.19.0.1/30");
                    addresses.add(address);
                    tunBuilder.put("address", new JsonArray(addresses));
                    JsonElementBuildersKt.put(tunBuilder, "mtu", 9000);
                    JsonElementBuildersKt.put(tunBuilder, "auto_route", Boolean.TRUE);
                    JsonElementBuildersKt.put(tunBuilder, "stack", "mixed");
                    // With bypassLan, the three private IPv4 ranges are listed under
                    // route_exclude_address; without it the key is absent rather than an empty
                    // array.
                    if (options.bypassLan) {
                        ArrayList excluded = new ArrayList<>();
                        JsonPrimitive privateA = JsonElementKt.JsonPrimitive("10.0.0.0/8");
                        excluded.add(privateA);
                        JsonPrimitive privateB = JsonElementKt.JsonPrimitive("172.16.0.0/12");
                        excluded.add(privateB);
                        JsonPrimitive privateC = JsonElementKt.JsonPrimitive("192.168.0.0/16");
                        excluded.add(privateC);
                        tunBuilder.put("route_exclude_address", new JsonArray(excluded));
                    }
                    // Per-app proxy: only the listed apps (mode 0) or all but them use the tunnel.
                    if (AppSettings.isPerAppEnabled() && !AppSettings.perAppPackages().isEmpty()) {
                        ArrayList packages = new ArrayList<>();
                        for (String name : AppSettings.perAppPackages()) {
                            packages.add(JsonElementKt.JsonPrimitive(name));
                        }
                        tunBuilder.put(AppSettings.perAppMode() == 0 ? "include_package" : "exclude_package", new JsonArray(packages));
                    }
                    arrayList.add(tunBuilder.build());
                }
                // The mixed inbound is always written and listens only on the loopback address, so
                // with tun disabled it is the single inbound.
                JsonObjectBuilder mixedBuilder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(mixedBuilder, "type", "mixed");
                JsonElementBuildersKt.put(mixedBuilder, "tag", "mixed-in");
                JsonElementBuildersKt.put(mixedBuilder, "listen", "127.0.0.1");
                JsonElementBuildersKt.put(mixedBuilder, "listen_port", 2080);
                arrayList.add(mixedBuilder.build());
                return unit;
            }
            case 2: {
                List overrides = options.dnsOverrides;
                JsonArrayBuilder configBuilder = (JsonArrayBuilder) obj;
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                // Servers are appended in a fixed order: dns-local, dns-cn, dns-remote and, only
                // when overrides exist, dns-hosts. The rules of id 3 and the final value of id 0
                // refer to these tags.
                linkedHashMap.put("tag", JsonElementKt.JsonPrimitive("dns-local"));
                linkedHashMap.put("type", JsonElementKt.JsonPrimitive("local"));
                JsonObject localServer = new JsonObject(linkedHashMap);
                JsonArrayBuilder arrayList = configBuilder;
                arrayList.add(localServer);
                JsonObjectBuilder cnBuilder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(cnBuilder, "tag", "dns-cn");
                JsonElementBuildersKt.put(cnBuilder, "type", "udp");
                JsonElementBuildersKt.put(cnBuilder, "server", "223.5.5.5");
                arrayList.add(cnBuilder.build());
                JsonObjectBuilder remoteBuilder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(remoteBuilder, "tag", "dns-remote");
                JsonElementBuildersKt.put(remoteBuilder, "type", "https");
                JsonElementBuildersKt.put(remoteBuilder, "server", "1.1.1.1");
                // The detour key is written in every mode except DIRECT, so in DIRECT mode the
                // remote server entry has no detour at all.
                if (options.routeMode != RouteMode.DIRECT) {
                    JsonElementBuildersKt.put(remoteBuilder, "detour", "\u624b\u52a8\u9009\u62e9");
                }
                arrayList.add(remoteBuilder.build());
                // The hosts server exists under the same condition that makes id 3 add its
                // dns-hosts rule, so that rule never names a server missing from this list.
                if (!overrides.isEmpty()) {
                    JsonObjectBuilder hostsBuilder = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(hostsBuilder, "tag", "dns-hosts");
                    JsonElementBuildersKt.put(hostsBuilder, "type", "hosts");
                    JsonObjectBuilder predefinedBuilder = new JsonObjectBuilder();
                    // Every domain parsed from an entry maps to that entry's ip; an entry yielding
                    // two domains adds two keys with the same ip value.
                    for (DnsOverrideEntry dnsOverrideEntry : (List<DnsOverrideEntry>) overrides) {
                        for (String domain : (List<String>) dnsOverrideEntry.parseDomains()) {
                            JsonElementBuildersKt.put(predefinedBuilder, domain, dnsOverrideEntry.ip);
                        }
                    }
                    hostsBuilder.put("predefined", predefinedBuilder.build());
                    arrayList.add(hostsBuilder.build());
                }
                return unit;
            }
            case 3: {
                JsonArrayBuilder configBuilder = (JsonArrayBuilder) obj;
                JsonArrayBuilder arrayList = configBuilder;
                // The hosts rule, when present, is the first rule, ahead of the any-outbound rule;
                // its domain array is written by a new instance with id 5 over the same overrides.
                if (!options.dnsOverrides.isEmpty()) {
                    JsonObjectBuilder hostsRule = new JsonObjectBuilder();
                    JsonElementBuildersKt.putJsonArray(hostsRule, "domain", new DnsConfigBuilder(options, 5));
                    JsonElementBuildersKt.put(hostsRule, "server", "dns-hosts");
                    arrayList.add(hostsRule.build());
                }
                // This rule is always written and sends lookups for any outbound to dns-local.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("outbound", JsonElementKt.JsonPrimitive("any"));
                linkedHashMap.put("server", JsonElementKt.JsonPrimitive("dns-local"));
                arrayList.add(new JsonObject(linkedHashMap));
                // The reject rule depends only on blockAds, the same condition under which id 4
                // adds its ads rule-set entry.
                if (options.blockAds) {
                    JsonObjectBuilder rejectRule = new JsonObjectBuilder();
                    JsonElementBuildersKt.putJsonArray(rejectRule, "rule_set", new MiscCallbacks(10));
                    JsonElementBuildersKt.put(rejectRule, "action", "reject");
                    arrayList.add(rejectRule.build());
                }
                // The dns-cn rule needs both RULE mode and directChina; in any other mode
                // directChina has no effect here.
                if (options.routeMode == ruleMode && options.directChina) {
                    JsonObjectBuilder cnRule = new JsonObjectBuilder();
                    JsonElementBuildersKt.putJsonArray(cnRule, "rule_set", new MiscCallbacks(9));
                    JsonElementBuildersKt.put(cnRule, "server", "dns-cn");
                    arrayList.add(cnRule.build());
                }
                return unit;
            }
            case 4: {
                JsonArrayBuilder configBuilder = (JsonArrayBuilder) obj;
                JsonArrayBuilder arrayList = configBuilder;
                boolean blockAds = options.blockAds;
                RouteMode routeMode = options.routeMode;
                // Entries are appended in a fixed order: ads, then non-China geolocation, then the
                // two China sets. blockAds and directChina guard them just as they guard the DNS
                // rules of id 3.
                if (blockAds) {
                    arrayList.add(RuleSets.entry(RuleSetSource.ADS, "category-ads-all"));
                }
                if (routeMode == ruleMode && options.proxyNonChina) {
                    arrayList.add(RuleSets.entry(RuleSetSource.GEOLOCATION_NON_CN, "geosite-geolocation-!cn"));
                }
                if (routeMode == ruleMode && options.directChina) {
                    arrayList.add(RuleSets.entry(RuleSetSource.GEOSITE_CN, "geosite-cn"));
                    arrayList.add(RuleSets.entry(RuleSetSource.GEOIP_CN, "geoip-cn"));
                }
                return unit;
            }
            default: {
                JsonArrayBuilder configBuilder = (JsonArrayBuilder) obj;
                Iterable overrides = options.dnsOverrides;
                // Collects domains from all entries with duplicates kept; entries yielding [a, b]
                // and [b, c] give [a, b, b, c].
                ArrayList domains = new ArrayList<>();
                for (DnsOverrideEntry dnsOverrideEntry : (Iterable<DnsOverrideEntry>) overrides) {
                    CollectionsKt.addAll(domains, dnsOverrideEntry.parseDomains());
                }
                // each domain is written once, in first-seen order
                Iterator it = CollectionsKt.toList(CollectionsKt.toSet(domains)).iterator();
                // For that example the loop writes a, b and c as string elements of the domain
                // array.
                while (it.hasNext()) {
                    JsonElementBuildersKt.add(configBuilder, (String) it.next());
                }
                return unit;
            }
        }
    }
}
