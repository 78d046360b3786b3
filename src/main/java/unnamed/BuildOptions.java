/*
 * The settings one config build runs with, read once by SubscriptionRepository.buildConfig and
 * handed to the sing-box, mihomo and xray builders. The sing-box pieces read it too: the route
 * object of ProxyConfigLambda cases 3 and 4 and the DNS, inbound and rule-set parts of
 * DnsConfigBuilder. routeMode picks rule, global or direct; bypassLan sends private addresses
 * direct; directChina sends geosite-cn / geoip-cn direct and proxyNonChina sends
 * geosite-geolocation-!cn to the selector (both in RULE mode only); finalDirect makes unmatched
 * traffic go direct in RULE mode; blockAds routes category-ads-all to block. selectedTag is the
 * outbound the selector starts on, secret the clash API secret. customRulesEnabled is the split
 * rules toggle (already false outside RULE mode) that lets the custom rules in; customRules is a
 * copy of CustomRuleStore.rules taken when the options are made. simpleRules are the enabled
 * domain rules. tunEnabled adds the tun inbound: the VPN service runs with it, the temporary core
 * of a group test without it; buildConfig passes it as its ipv6 parameter. warningOutbounds and
 * dnsOverrides (enabled, valid DnsOverrideEntry items) come as SubscriptionRepository gives them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BuildOptions {
    public final RouteMode routeMode;
    public final boolean bypassLan;
    public final boolean directChina;
    public final boolean proxyNonChina;
    public final boolean finalDirect;
    public final boolean blockAds;
    public final String selectedTag;
    public final String secret;
    public final List warningOutbounds;
    public final List dnsOverrides;
    public final boolean customRulesEnabled;
    public final boolean regionGroupsEnabled;
    public final boolean tunEnabled;
    public final List simpleRules;
    public final List customRules;

    public BuildOptions(RouteMode routeMode, boolean bypassLan, boolean directChina, boolean proxyNonChina, boolean finalDirect,
            boolean blockAds, String selectedTag, String secret, List warningOutbounds, List dnsOverrides, boolean customRulesEnabled,
            boolean regionGroupsEnabled, boolean tunEnabled, List simpleRules) {
        this.routeMode = routeMode;
        this.bypassLan = bypassLan;
        this.directChina = directChina;
        this.proxyNonChina = proxyNonChina;
        this.finalDirect = finalDirect;
        this.blockAds = blockAds;
        this.selectedTag = selectedTag;
        this.secret = secret;
        this.warningOutbounds = warningOutbounds;
        this.dnsOverrides = dnsOverrides;
        this.customRulesEnabled = customRulesEnabled;
        this.regionGroupsEnabled = regionGroupsEnabled;
        this.tunEnabled = tunEnabled;
        this.simpleRules = simpleRules;
        this.customRules = new ArrayList<>(CustomRuleStore.rules);
    }
}
