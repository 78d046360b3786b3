/*
 * The androidx.core WindowInsetsCompat: it wraps the platform WindowInsets through its
 * implementation impl (WindowInsetsCompatApi30, API 30 and later). toWindowInsetsCompat wraps a
 * platform WindowInsets; the view is not used. insetInsets reduces one side set of insets by the
 * given amounts, each side clamped at zero.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final InsetsImplBase impl;

    private WindowInsetsCompat(WindowInsets insets) {
        this.impl = new WindowInsetsCompatApi30(this, insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    public static Insets insetInsets(Insets insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }
        return Insets.of(newLeft, newTop, newRight, newBottom);
    }
}
