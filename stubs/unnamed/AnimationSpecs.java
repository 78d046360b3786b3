/*
 * Stands in for Compose animation's tween(durationMillis, delayMillis, easing).
 */
package unnamed;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, CubicBezierEasing easing) {
        return new TweenSpec(durationMillis, delayMillis, easing);
    }
}
