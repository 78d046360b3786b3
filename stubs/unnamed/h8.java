/*
 * Stands in for Compose UI's Path under a minified name (a highlight a text layout hands out). It
 * wraps an android Path a: g resets it, h sets the fill type (1 even-odd), e draws a line to a
 * point and i moves it by an offset.
 */
package unnamed;

import android.graphics.Path;

public final class h8 {
    public final Path a = new Path();

    public void g() {
        a.reset();
    }

    public void h(int fillType) {
        a.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    public void e(float x, float y) {
        a.lineTo(x, y);
    }

    /** Moves the path by a packed offset (x in the upper 32 bits). */
    public void i(long offset) {
        a.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }
}
