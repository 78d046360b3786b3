/*
 * Stands in for Compose foundation's Arrangement.spacedBy: children a fixed space apart (in dp),
 * mirrored in right-to-left layouts when rtlMirror is set, the group placed by alignment (a
 * function of the free size and layout direction; null packs at the start). Start and Top are
 * spacedBy(0) without alignment, which places children the same way. A value kept on the node.
 */
package unnamed;

import java.util.Objects;

public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final ah0 alignment;

    public SpacedArrangement(float space, boolean rtlMirror, ah0 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && Float.compare(((SpacedArrangement) other).space, space) == 0
                && ((SpacedArrangement) other).rtlMirror == rtlMirror
                && Objects.equals(((SpacedArrangement) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + Boolean.hashCode(rtlMirror);
    }
}
