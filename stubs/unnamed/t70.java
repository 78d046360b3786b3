/*
 * Stands in for Compose foundation's anchored-draggable node under a minified name: s is its state
 * and u the axis it drags along.
 */
package unnamed;

public final class t70 {
    public final g4 s;
    public final gh1 u;

    public t70(g4 s, gh1 u) {
        this.s = s;
        this.u = u;
    }
}
