/*
 * Stands in for Compose foundation's column measure policy: children one below the other, spread
 * by the vertical arrangement and aligned by the horizontal alignment. A value kept on the node.
 */
package unnamed;

public final class ColumnPolicy implements jq {
    public final VerticalArrangement arrangement;
    public final HorizontalBias alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalBias alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).arrangement.equals(arrangement)
                && ((ColumnPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
