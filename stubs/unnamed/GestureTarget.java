/*
 * Stands in for the state a Compose foundation gesture element moves (a scrollable state).
 */
package unnamed;

public interface GestureTarget {
}
