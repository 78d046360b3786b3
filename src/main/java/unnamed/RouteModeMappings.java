/*
 * The branch numbers DnsConfigBuilder switches on for a RouteMode, indexed by ordinal: RULE 1,
 * GLOBAL 2, DIRECT 3 (the one that makes the CN server the final DNS server).
 */
package unnamed;

public final class RouteModeMappings {
    public static final int[] $SwitchMap$unnamed$RouteMode = new int[RouteMode.values().length];

    static {
        $SwitchMap$unnamed$RouteMode[RouteMode.RULE.ordinal()] = 1;
        $SwitchMap$unnamed$RouteMode[RouteMode.GLOBAL.ordinal()] = 2;
        $SwitchMap$unnamed$RouteMode[RouteMode.DIRECT.ordinal()] = 3;
    }

    private RouteModeMappings() {
    }
}
