/*
 * Stands in for a minified Compose UI helper bag; R rounds a float rectangle to an IntRect.
 */
package unnamed;

public final class en0 {
    private en0() {
    }

    public static rq0 R(rt1 rect) {
        return new rq0(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }
}
