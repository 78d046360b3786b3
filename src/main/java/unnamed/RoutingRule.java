/*
 * A routing rule as a callback picks it out of mixed elements (only the type is checked).
 */
package unnamed;

public interface RoutingRule {
}
