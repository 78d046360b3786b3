/*
 * Stands in for Compose animation's animateColorAsState. Animations end at once in the stand-in:
 * the state (remembered at the call site) holds the target colour as a Color2 as soon as it is
 * asked for, so a theme change shows its final colours in the same pass.
 */
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static f92 animateColorAsState(long target, TweenSpec spec, String label, sh0 composer,
            int changed, int defaults) {
        return xk0.J(new Color2(target), composer);
    }
}
