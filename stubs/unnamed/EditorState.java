/*
 * Stands in for Compose foundation's text field state as CursorAnchorUpdater reads it: layout
 * holds the state of the text field's layout coordinates (a PositionedNode, null until placed).
 */
package unnamed;

public final class EditorState {
    public final Layout layout = new Layout();

    public static final class Layout {
        public final MutableValueState coordinatesState = new SnapshotMutableState(null);
    }
}
