/*
 * Stands in for Compose animation's CubicBezierEasing: the curve through (0,0), (a,b), (c,d),
 * (1,1). Animations end at once in the stand-in, so the curve is only kept.
 */
package unnamed;

public final class CubicBezierEasing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
