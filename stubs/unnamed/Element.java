/*
 * Stands in for the element type of the pooled arrays (ElementArray); the code reads nothing from
 * it.
 */
package unnamed;

public interface Element {
}
