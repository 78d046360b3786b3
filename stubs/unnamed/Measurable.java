/*
 * Stands in for Compose UI's Measurable under its descriptive name: measure gives the placeable
 * for the packed constraints.
 */
package unnamed;

public interface Measurable extends p51 {
    Placeable measure(long constraints);

    @Override
    default lm1 e(long constraints) {
        return measure(constraints);
    }
}
