/*
 * Stands in for a Compose UI value under a minified name (EqualityPolicy's companion keeps one);
 * nothing is read from it.
 */
package unnamed;

public final class as2 {
}
