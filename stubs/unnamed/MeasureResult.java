/*
 * Stands in for Compose UI's MeasureResult: the size and placement a layout node's measure gives
 * back. The stand-in never measures, so it has no members.
 */
package unnamed;

public interface MeasureResult extends v51 {
}
