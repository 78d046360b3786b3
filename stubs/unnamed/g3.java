/*
 * Stands in for Compose UI's two-dimensional Alignment type under a minified name; the values are
 * Alignments (horizontal and vertical bias).
 */
package unnamed;

public interface g3 {
}
