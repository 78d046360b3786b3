/*
 * The base of androidx.core's WindowInsetsCompat implementations: their owner and the platform
 * WindowInsets it answers from. The base answers neutrally (no insets, every type visible,
 * nothing bound); WindowInsetsCompatApi30 answers from the platform insets. m is inset: the
 * insets reduced by the given amounts on each side (unchanged without platform insets).
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImplBase {
    public final WindowInsetsCompat owner;
    public final WindowInsets platformInsets;

    public InsetsImplBase(WindowInsetsCompat owner, WindowInsets platformInsets) {
        this.owner = owner;
        this.platformInsets = platformInsets;
    }

    public void bindView(View view) {
    }

    public Insets getInsets(int typeMask) {
        return Insets.of(0, 0, 0, 0);
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.of(0, 0, 0, 0);
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public WindowInsetsCompat m(int left, int top, int right, int bottom) {
        if (platformInsets == null) {
            return owner;
        }
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(left, top, right, bottom), null);
    }
}
