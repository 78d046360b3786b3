/*
 * Stands in for the animation specs of Compose animation's enter/exit transitions, as functions
 * of the transition segment: sizeSpec for the size change, offsetSpec for the offsets. Both give
 * a 300 ms tween with the standard (fast out, slow in) easing.
 */
package unnamed;

public final class SpecHolder {
    private static final TweenSpec TWEEN = new TweenSpec(300, 0, new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f));

    public static final ValueTransform sizeSpec = new ValueTransform() {
        @Override
        public Object invoke(Object segment) {
            return TWEEN;
        }
    };

    public static final ValueTransform offsetSpec = sizeSpec;

    private SpecHolder() {
    }
}
