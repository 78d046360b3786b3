/*
 * Stands in for the value some screen callbacks keep in state as it is (StateSetter kinds 3, 4, 14
 * and its default); no code reads a member of it.
 */
package unnamed;

public final class Theme {
}
