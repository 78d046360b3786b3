/*
 * Stands in for part of the Compose runtime: the scope of a computed composition-local value as
 * one file casts it; LocalValues.current reads another local through it.
 */
package unnamed;

public interface LocalValueScope extends ValueScope {
}
