/*
 * Stands in for Compose foundation's box measure policy factory under a descriptive name, in its
 * three spellings (see LayoutPolicy).
 */
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasureRule measurePolicy(g3 alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy measurePolicyFor(g3 alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy boxPolicy(g3 alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }
}
