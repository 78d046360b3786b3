/*
 * Stands in for Compose foundation's PaddingValues under a minified name: the four paddings in dp;
 * b is the start padding and c the end padding for a layout direction.
 */
package unnamed;

public final class ii1 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ii1(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float b(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? end : start;
    }

    public float c(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? start : end;
    }
}
