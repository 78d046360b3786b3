/*
 * Stands in for the operation of Compose UI's Modifier.foldIn: e(accumulated, element) gives the
 * next accumulated value (ChainableOp.evaluate calls it once per element, outermost first).
 */
package unnamed;

public interface Accumulator extends ah0 {
}
