/*
 * Stands in for Compose animation's animateColorAsState under a minified name. Animations end at
 * once here: the state holds the target colour as a vp.
 */
package unnamed;

public final class m52 {
    private m52() {
    }

    public static f92 a(long target, AnimSpec spec, String label, sh0 composer, int changed, int defaults) {
        return xk0.J(new vp(target), composer);
    }
}
