/*
 * Stands in for the holder of a scrollable's current scrolling logic in Compose foundation (the
 * logic changes when the scrollable's parameters do).
 */
package unnamed;

public final class ScrollHolder {
    public ScrollLogic logic;

    public ScrollHolder(ScrollLogic logic) {
        this.logic = logic;
    }
}
