/*
 * Stands in for the Compose runtime's MutableVector of pending remember events as a
 * RecomposeState saves and restores it. It carries nothing beyond its identity.
 */
package unnamed;

public final class ItemVector {
}
