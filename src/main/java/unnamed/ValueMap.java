/*
 * Values provided to a composition waiting to be applied (a library internal, MultiTask 5).
 */
package unnamed;

public final class ValueMap {
}
