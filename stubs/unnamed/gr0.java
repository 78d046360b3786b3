/*
 * Stands in for Compose UI's FocusRequester under a minified name, which a list row takes only as
 * a type.
 */
package unnamed;

public final class gr0 {
}
