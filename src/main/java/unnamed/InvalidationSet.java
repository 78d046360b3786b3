/*
 * The scopes to recompose in one pass (a library internal, MultiTask 5).
 */
package unnamed;

public final class InvalidationSet {
}
