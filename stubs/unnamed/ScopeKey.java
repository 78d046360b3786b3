/*
 * Stands in for the key of a pending entry in a ScopeMap (a remember observer holder). It carries
 * nothing beyond its identity.
 */
package unnamed;

public final class ScopeKey {
}
