/*
 * Stands in for Compose foundation's row measure policy: children side by side, spread by the
 * horizontal arrangement and aligned by the vertical alignment. A value kept on the node.
 */
package unnamed;

public final class RowPolicy implements ow1 {
    public final HorizontalArrangement arrangement;
    public final bi alignment;

    public RowPolicy(HorizontalArrangement arrangement, bi alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && ((RowPolicy) other).arrangement.equals(arrangement)
                && ((RowPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
