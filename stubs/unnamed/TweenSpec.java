/*
 * Stands in for Compose animation's TweenSpec: duration, delay (ms) and easing of an animation.
 * Animations end at once in the stand-in, so it is only kept.
 */
package unnamed;

public final class TweenSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final CubicBezierEasing easing;

    public TweenSpec(int durationMillis, int delayMillis, CubicBezierEasing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
