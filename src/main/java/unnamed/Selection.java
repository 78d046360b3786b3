/*
 * Immutable selection value holding start and end anchors plus a flag for crossed handles, with
 * value equality over all three fields.
 */
package unnamed;

public final class Selection
{
    public final SelectionAnchor start;

    public final SelectionAnchor end;

    public final boolean handlesCrossed;

    public Selection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Each set mask bit keeps that field from the source instead of the passed value: 1 for start,
     * 2 for end, 4 for handlesCrossed; e.g. mask 5 keeps start and handlesCrossed and takes the
     * new end.
     */
    public static Selection copy(Selection textSelection, SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = textSelection.start;
        }

        if ((mask & 2) != 0) {
            end = textSelection.end;
        }

        if ((mask & 4) != 0) {
            handlesCrossed = textSelection.handlesCrossed;
        }

        return new Selection(start, end, handlesCrossed);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Selection)) {
            return false;
        }

        // Anchors are compared null-safely, so two null anchors count as equal.
        boolean equal = AppUtils.equalsNullSafe(this.start, ((Selection) other).start);
        if (!equal) {
            return false;
        }

        equal = AppUtils.equalsNullSafe(this.end, ((Selection) other).end);
        if (!equal) {
            return false;
        }

        return this.handlesCrossed == ((Selection) other).handlesCrossed;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, combined with a factor of 31; start and end must
        // be non-null here.
        int result = this.start.hashCode();
        result = (result * 31) + this.end.hashCode();
        result = (result * 31) + Boolean.hashCode(this.handlesCrossed);
        return result;
    }

    @Override
    public String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
