/*
 * Stands in for (part of) the Compose runtime: the scope a composition-local value is resolved
 * in (ValueProvider.resolve).
 */
package unnamed;

public interface ResolutionScope {
}
