/*
 * A run of a unit of work that failed.
 */
package unnamed;

public final class ot2 extends rt2 {
}
