/*
 * A scrolling container that brings requested bounds into view (a library internal, MultiTask 2
 * and 4). viewportSize is -1 until it is placed. The stand-in UI measures nothing, so every bound
 * counts as in view and no offset or scroll is needed.
 */
package unnamed;

public final class ContentNode {
    public long viewportSize = -1L;
    public final RequestQueue requests = new RequestQueue();
    public boolean pendingFocus;
    public Producer focusedBounds = () -> null;

    public long containerSize() {
        return viewportSize;
    }

    public long relocationOffset(Bounds bounds, long containerSize, long margin) {
        return 0L;
    }

    public long scrollDelta(ScrollContext context, long delta) {
        return 0L;
    }

    public static boolean isInView(ContentNode node, Bounds bounds, long offset, long size, int defaults) {
        return true;
    }
}
