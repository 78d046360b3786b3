/*
 * Stands in for a pending entry in a ScopeMap. It carries nothing beyond its identity.
 */
package unnamed;

public final class ScopeEntry {
}
