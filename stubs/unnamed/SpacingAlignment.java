/*
 * Stands in for the Compose foundation lambda that places a spacedBy group by an alignment (kind
 * names the alignment). It would give the offset for (free size, layout direction); nothing is
 * measured, so it gives 0.
 */
package unnamed;

public final class SpacingAlignment implements ah0 {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object size, Object layoutDirection) {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacingAlignment && ((SpacingAlignment) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
