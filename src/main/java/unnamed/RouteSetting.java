/*
 * The route setting a ContentState edits; UpdateRoutesAction carries it over unchanged (it must
 * not be null).
 */
package unnamed;

public class RouteSetting {
}
