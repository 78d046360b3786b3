/*
 * Stands in for a minified saveable-state registry entry, kept under its key in fx1.f. The code
 * reads nothing from it.
 */
package unnamed;

public final class jx1 {
}
