/*
 * Stands in for a minified serial descriptor that a typed key (kw1) carries.
 */
package unnamed;

public final class et0 {
}
