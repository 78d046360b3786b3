/*
 * Part of the colour-science helpers: a CIE 1931 x,y chromaticity, as the white points in
 * AppUtils (illuminants C, D50, D55, D65) are given.
 */
package unnamed;

public final class Chromaticity {
    public final float x;
    public final float y;

    public Chromaticity(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
