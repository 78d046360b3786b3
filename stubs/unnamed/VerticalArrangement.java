/*
 * Stands in for Compose foundation's Arrangement.Vertical type: how a column spreads its children.
 */
package unnamed;

public interface VerticalArrangement {
}
