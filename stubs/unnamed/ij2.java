/*
 * Stands in for a minified Compose text selection manager that a semantics action (q9 kind 5)
 * captures. It has no members here.
 */
package unnamed;

public final class ij2 {
}
