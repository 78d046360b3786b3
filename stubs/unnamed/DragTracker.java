/*
 * Stands in for the state of a drag that Compose foundation's scrolling applies step by step:
 * consumed is the distance of the drag already given to the scroll.
 */
package unnamed;

public final class DragTracker {
    public float consumed;
}
