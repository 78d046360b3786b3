/*
 * Stands in for (part of) Compose scrolling: an item of a ScrollCollection with its scroll state,
 * whose maximum value and scroll extent PointerMaxSelector compares. Both start at 0.
 */
package unnamed;

public class ScrollableItem {
    public final State state = new State();

    /** The item's scroll state: its maximum value and its scroll. */
    public static class State {
        public final Scroll scroll = new Scroll();
        public float max;

        public float getMax() {
            return max;
        }
    }

    /** The scroll of an item: the extent it covers. */
    public static class Scroll {
        public float extent;

        public float getExtent() {
            return extent;
        }
    }
}
