/*
 * Stands in for Compose UI's DrawScope under a minified name: F is its draw context, whose k is the
 * canvas, A turns dp into pixels, Y is the size and k0 draws a path.
 */
package unnamed;

public interface e80 {
    sc F();

    /** Dp to pixels; the stand-in's density is 1. */
    default float A(float dp) {
        return dp;
    }

    /** The packed size of the drawing area; nothing is drawn here, so it is 0. */
    default long Y() {
        return 0L;
    }

    /** Draws a path with a colour, alpha and stroke; nothing is drawn here. */
    static void k0(e80 scope, h8 path, long color, float alpha, oa2 style, int mask) {
    }
}
