/*
 * Stands in for a minified text context-menu separator.
 */
package unnamed;

public final class df2 implements pe2 {
}
