/*
 * Stands in for part of the Compose runtime: the scope a computed composition-local value is read
 * in (CompositionLocalAccessorScope). A ValueHolder's readValue gets the map of locals in effect.
 */
package unnamed;

public interface ValueScope {
}
