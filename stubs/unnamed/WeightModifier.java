/*
 * Stands in for Compose foundation's layout-weight element under its descriptive name (an nw0).
 */
package unnamed;

public final class WeightModifier extends nw0 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
