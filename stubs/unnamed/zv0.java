/*
 * Stands in for Compose UI's ContentDrawScope under a minified name: e is its canvas draw scope, A
 * turns dp into px, and a draws the content. The stand-in never draws, so none is made: density
 * is 1 and drawing the content does nothing.
 */
package unnamed;

public class zv0 {
    public vm e;

    public float A(float dp) {
        return dp;
    }

    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    public void a() {
    }
}
