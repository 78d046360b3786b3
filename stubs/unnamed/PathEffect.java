/*
 * Stands in for Compose UI's Stroke draw style as ThrottledAction builds it: stroke width, miter
 * limit, cap and join (the trailing int is the Kotlin defaults mask).
 */
package unnamed;

public final class PathEffect {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public PathEffect(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
