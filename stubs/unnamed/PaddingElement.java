/*
 * Stands in for Compose foundation's padding element: the four insets in dp. Nothing is measured,
 * so it is only kept on the node. append applies Kotlin default masks: bit i of mask set means
 * inset i (start, top, end, bottom) takes its default, 0.
 */
package unnamed;

public final class PaddingElement extends ModifierNodeElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    static UiModifier append(ChainableOp modifier, float start, float top, float end, float bottom, int mask) {
        return (UiModifier) modifier.then(new PaddingElement((mask & 1) != 0 ? 0.0f : start,
                (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom));
    }
}
