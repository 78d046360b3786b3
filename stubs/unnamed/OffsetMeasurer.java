/*
 * Stands in for the animation spec function of an OffsetMeasureNode's start (kind 0) or end
 * (kind 1) animation: given the transition segment, the spec to animate with (see SpecHolder).
 */
package unnamed;

public final class OffsetMeasurer implements ValueTransform {
    public final OffsetMeasureNode node;
    public final int kind;

    public OffsetMeasurer(OffsetMeasureNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object segment) {
        return SpecHolder.offsetSpec.invoke(segment);
    }
}
