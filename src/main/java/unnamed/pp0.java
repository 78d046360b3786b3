/*
 * The androidx.core Insets under its minified name: left (a), top (b), right (c) and bottom (d)
 * in pixels. b builds one from four values, c converts from the platform's android.graphics.Insets
 * and toPlatformInsets back.
 */
package unnamed;

public final class pp0 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public pp0(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static pp0 b(int left, int top, int right, int bottom) {
        return new pp0(left, top, right, bottom);
    }

    public static pp0 c(android.graphics.Insets insets) {
        return new pp0(insets.left, insets.top, insets.right, insets.bottom);
    }

    public android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(a, b, c, d);
    }
}
