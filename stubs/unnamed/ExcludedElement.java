/*
 * Stands in for part of the Compose UI: a modifier element that a filter over a modifier chain
 * leaves out.
 */
package unnamed;

public interface ExcludedElement {
}
