/*
 * Whether custom routing is in force: some custom rule is enabled, split rules are on, and both
 * together with the RULE proxy mode make it active.
 */
package unnamed;

public final class RouteState {
    public final boolean hasEnabledRules;
    public final boolean splitRules;
    public final boolean active;

    public RouteState(boolean hasEnabledRules, boolean splitRules, boolean active) {
        this.hasEnabledRules = hasEnabledRules;
        this.splitRules = splitRules;
        this.active = active;
    }
}
