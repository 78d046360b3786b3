/*
 * Stands in for Compose UI's Placeable.PlacementScope under a minified name: e marks placement that
 * approaches a lookahead position, and the static g places a placeable at a position. Nothing is
 * laid out here, so placing records nothing.
 */
package unnamed;

public abstract class km1 {
    public boolean e;

    public int S(float dp) {
        return Math.round(dp);
    }

    public static void g(km1 scope, lm1 placeable, int x, int y) {
    }
}
