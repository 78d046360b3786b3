/*
 * Stands in for Compose foundation's Box under a minified name: c is the box measure policy for
 * an alignment (see LayoutPolicy), a an empty Box with a modifier (one node without children).
 */
package unnamed;

public final class jj {
    private static final LayoutPolicy EMPTY_BOX = new LayoutPolicy(Alignments.TOP_START, false);

    private jj() {
    }

    public static u51 c(g3 alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }

    public static void a(q71 modifier, sh0 composer, int changed) {
        Emit.leaf(composer, 1021196736, EMPTY_BOX, modifier, null);
    }
}
