/*
 * The androidx.core WindowInsetsCompat under its minified name: it wraps the platform
 * WindowInsets through its implementation a (WindowInsetsCompatApi30, API 30 and later). c wraps
 * a platform WindowInsets; the view is not used.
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
}
