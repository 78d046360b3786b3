/*
 * Stands in for Compose animation's animateFloatAsState under a minified name. Animations end at
 * once here: the state holds the target value.
 */
package unnamed;

public final class qa {
    private qa() {
    }

    public static f92 b(float target, AnimSpec spec, String label, sh0 composer, int changed, int defaults) {
        return xk0.J(target, composer);
    }
}
