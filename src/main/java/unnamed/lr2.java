/*
 * The androidx.core WindowInsetsCompat under its minified name: it wraps the platform
 * WindowInsets through its implementation a (WindowInsetsCompatApi30, API 30 and later). c wraps
 * a platform WindowInsets; the view is not used. a is insetInsets: one side set of insets
 * reduced by the given amounts, each side clamped at zero.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class lr2 {
    public final InsetsImplBase a;

    private lr2(WindowInsets insets) {
        this.a = new WindowInsetsCompatApi30(this, insets);
    }

    public static lr2 c(WindowInsets insets, View view) {
        return new lr2(insets);
    }

    public static pp0 a(pp0 insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.a - left);
        int newTop = Math.max(0, insets.b - top);
        int newRight = Math.max(0, insets.c - right);
        int newBottom = Math.max(0, insets.d - bottom);
        if (newLeft == insets.a && newTop == insets.b && newRight == insets.c && newBottom == insets.d) {
            return insets;
        }
        return pp0.b(newLeft, newTop, newRight, newBottom);
    }
}
