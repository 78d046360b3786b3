/*
 * Stands in for a minified text context-menu component: an item (ze2), a text-classification
 * item (ff2) or a separator (df2).
 */
package unnamed;

public interface pe2 {
}
