/*
 * Stands in for Compose UI's LayoutModifierNode under its descriptive name: measure of the
 * wrapped child under the packed constraints.
 */
package unnamed;

public interface LayoutModifier {
    MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints);
}
