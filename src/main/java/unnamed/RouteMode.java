/*
 * Where traffic goes: RULE follows the routing rules, GLOBAL sends everything through the proxy,
 * DIRECT sends everything direct. The config builders write the ordinal as mihomo's mode (0 rule,
 * 1 global, 2 direct) and turn the split rules on only in RULE.
 */
package unnamed;

public enum RouteMode {
    RULE,
    GLOBAL,
    DIRECT
}
