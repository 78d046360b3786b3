/*
 * Stands in for the minified options object of a remembered swipe state (rememberSwipeState); the
 * stand-in keeps no settings of its own.
 */
package unnamed;

public final class oo0 {
}
