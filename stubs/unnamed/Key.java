/*
 * Stands in for the key under which a layout owner records a float value (see DensityImpl and
 * FloatMap); keys are told apart by equals.
 */
package unnamed;

public interface Key {
}
