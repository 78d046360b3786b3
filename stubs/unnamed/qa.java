/*
 * Stands in for Compose animation's animateFloatAsState (b) and animateDpAsState (a) under a
 * minified name. Animations end at once here: the state holds the target value.
 */
package unnamed;

public final class qa {
    private qa() {
    }

    /** animateDpAsState: the state holds the target as a Dp (k60) at once. */
    public static f92 a(float target, AnimSpec spec, String label, sh0 composer, int changed, int defaults) {
        return xk0.J(new k60(target), composer);
    }

    public static f92 b(float target, AnimSpec spec, String label, sh0 composer, int changed, int defaults) {
        return xk0.J(target, composer);
    }
}
