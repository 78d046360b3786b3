/*
 * Stands in for a minified Material 3 helper bag; D gives the animation spec of a motion scheme
 * key. Animations end at once here, so every key gives a plain spec.
 */
package unnamed;

public final class fn0 {
    private fn0() {
    }

    public static AnimSpec D(g81 key, sh0 composer) {
        return new AnimSpec();
    }
}
