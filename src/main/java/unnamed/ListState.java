/*
 * A lazy list's state (a library internal, MultiTask 8): layout.info holds the latest layout info
 * as a state.
 */
package unnamed;

public final class ListState {
    public final Layout layout;

    public ListState(Layout layout) {
        this.layout = layout;
    }

    public static final class Layout {
        public final FloatStateHolder info;

        public Layout(FloatStateHolder info) {
            this.info = info;
        }
    }
}
