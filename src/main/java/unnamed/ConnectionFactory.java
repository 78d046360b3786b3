/*
 * Single operation that measures a Measurable with a LayoutFactory and a long value.
 */
package unnamed;

public interface ConnectionFactory extends NodeCapability {
    MeasureResult create(LayoutFactory layoutFactory, Measurable measurable, long time);
}
