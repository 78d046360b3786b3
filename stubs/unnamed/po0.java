/*
 * Stands in for the minified swipe state that rememberSwipeState keeps: its anchors, initial
 * anchor, velocity threshold and options. The effects of rememberSwipeState write the latest
 * values back into it.
 */
package unnamed;

public final class po0 {
    public ro0 anchors;
    public Float initial;
    public Float threshold;
    public oo0 options;

    public po0(ro0 anchors, Float initial, Float threshold, oo0 options) {
        this.anchors = anchors;
        this.initial = initial;
        this.threshold = threshold;
        this.options = options;
    }
}
