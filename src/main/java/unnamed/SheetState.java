/*
 * A bottom sheet's state (a library internal, MultiTask 9): draggable.anchors tells which resting
 * positions the sheet has. The stand-in UI lays nothing out, so a sheet has none.
 */
package unnamed;

public final class SheetState {
    public final Draggable draggable = new Draggable();

    public static final class Draggable {
        public final Anchors anchors = new Anchors();
    }

    public static final class Anchors {
        public boolean hasAnchor(SheetValue value) {
            return false;
        }
    }
}
