/*
 * Stands in for Compose foundation's box measure policy: children stacked and placed by the
 * alignment; propagateMinConstraints hands the box's minimum size on to them. A value kept on
 * the node (nothing is measured); equal values make the node setter skip the write.
 */
package unnamed;

public final class LayoutPolicy implements MeasureRule {
    public final g3 alignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(g3 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutPolicy && ((LayoutPolicy) other).alignment.equals(alignment)
                && ((LayoutPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
