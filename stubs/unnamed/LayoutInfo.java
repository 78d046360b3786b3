/*
 * Stands in for two Compose records under one name: the transition data of an enter/exit
 * (direction, see OffsetMeasureNode) and the layout info of a lazy list (read by MultiTask and
 * handed on to ItemMap).
 */
package unnamed;

public final class LayoutInfo {
    public final TransitionDirection direction;

    public LayoutInfo(TransitionDirection direction) {
        this.direction = direction;
    }
}
